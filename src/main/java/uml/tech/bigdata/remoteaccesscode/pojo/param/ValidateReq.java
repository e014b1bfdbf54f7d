/*
 * Carries a request to check a code against an organisation and type. All three fields are
 * required, but unlike init and edit the password has no length or digit rule, so any non-null
 * string, even an empty one, reaches the service.
 */
package uml.tech.bigdata.remoteaccesscode.pojo.param;

import javax.validation.constraints.NotNull;

/**
 * 校验授权码
 */
public class ValidateReq {
    /**
     * Supplied by the caller, not taken from the request header.
     */
    @NotNull(message = "机构Id不能为空")
    private Long orgId;
    @NotNull(message = "授权码类型不能为空")
    private Integer gacType;
    @NotNull(message = "授权码不能为空")
    private String gacPassword;

    public Long getOrgId() {
        return orgId;
    }

    public void setOrgId(Long orgId) {
        this.orgId = orgId;
    }

    public Integer getGacType() {
        return gacType;
    }

    public void setGacType(Integer gacType) {
        this.gacType = gacType;
    }

    public String getGacPassword() {
        return gacPassword;
    }

    public void setGacPassword(String gacPassword) {
        this.gacPassword = gacPassword;
    }
}
