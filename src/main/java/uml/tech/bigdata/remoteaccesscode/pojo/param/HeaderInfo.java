/*
 * Holds the root organisation id and user id read from request headers; both are boxed Longs, so
 * an absent header stays null rather than zero.
 */
package uml.tech.bigdata.remoteaccesscode.pojo.param;

/**
 * 请求头信息
 */
public class HeaderInfo {
    /** 根机构id **/
    private Long rootOrgId;
    /** 用户id **/
    private Long userId;

    public Long getRootOrgId() {
        return rootOrgId;
    }

    public void setRootOrgId(Long rootOrgId) {
        this.rootOrgId = rootOrgId;
    }

    public Long getUserId() {
        return userId;
    }

    public void setUserId(Long userId) {
        this.userId = userId;
    }
}
