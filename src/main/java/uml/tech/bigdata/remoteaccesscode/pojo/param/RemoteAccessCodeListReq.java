/*
 * Paging values and an organisation filter for the code list. All fields are boxed and carry no
 * constraints, so each may arrive null, and any default has to come from the code that reads it.
 */
package uml.tech.bigdata.remoteaccesscode.pojo.param;

/**
 * 授权码列表查询
 */
public class RemoteAccessCodeListReq {
    /** 页码 **/
    private Integer page;
    /** 每页条数 **/
    private Integer pageSize;
    /** 机构id **/
    private Long orgId;

    public Integer getPage() {
        return page;
    }

    public void setPage(Integer page) {
        this.page = page;
    }

    public Integer getPageSize() {
        return pageSize;
    }

    public void setPageSize(Integer pageSize) {
        this.pageSize = pageSize;
    }

    public Long getOrgId() {
        return orgId;
    }

    public void setOrgId(Long orgId) {
        this.orgId = orgId;
    }
}
