/*
 * One page of results: rows holds only the current page, while total counts all matching records,
 * so total can exceed rows.size().
 */
package uml.tech.bigdata.remoteaccesscode.pojo.result;

import java.util.List;

/**
 * 分页结果
 */
public class PageResult<T> {
    /** 总数 **/
    private Long total;
    /** 当前页数据 **/
    private List<T> rows;

    public Long getTotal() {
        return total;
    }

    public void setTotal(Long total) {
        this.total = total;
    }

    public List<T> getRows() {
        return rows;
    }

    public void setRows(List<T> rows) {
        this.rows = rows;
    }
}
