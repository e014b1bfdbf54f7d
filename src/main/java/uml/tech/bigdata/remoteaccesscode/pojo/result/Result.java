/*
 * Response envelope with status, message and data. Status starts at 0, which its field comment
 * marks as success, so a new Result counts as successful until status is set.
 */
package uml.tech.bigdata.remoteaccesscode.pojo.result;

/**
 * 接口返回结果
 */
public class Result<T> {
    /** 状态，0 表示成功 **/
    private int status;
    /** 提示信息 **/
    private String message;
    /** 数据 **/
    private T data;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public T getData() {
        return data;
    }

    @SuppressWarnings("unchecked")
    public <R> Result<R> setData(R data) {
        Result<R> result = (Result<R>) this;
        result.data = data;
        return result;
    }
}
