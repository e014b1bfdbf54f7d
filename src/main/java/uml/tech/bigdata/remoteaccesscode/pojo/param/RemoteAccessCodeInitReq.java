/*
 * Carries the body of an init request. The client supplies gacType, gacPassword and an optional
 * gacName, while the controller fills orgId and userId from the request header. Bean Validation
 * requires type and password, and the password must be exactly six characters that @Digits accepts
 * as a whole number of at most six digits. For example, 123456 passes, 12345 fails @Length, and
 * 12345a fails @Digits.
 */
package uml.tech.bigdata.remoteaccesscode.pojo.param;

import javax.validation.constraints.Digits;
import javax.validation.constraints.NotNull;

import org.hibernate.validator.constraints.Length;

/**
 * 初始化授权码
 */
public class RemoteAccessCodeInitReq {
    /** 授权码类型 **/
    @NotNull(message = "授权码类型不能为空")
    private Integer gacType;
    /** 授权码 **/
    @NotNull(message = "授权码不能为空")
    @Length(min = 6, max = 6, message = "授权码必须是6位数字")
    @Digits(message = "授权码只能是6位数字", fraction = 0, integer = 6)
    private String gacPassword;
    /** 授权码备注 **/
    private String gacName;
    /** 机构id **/
    private Long orgId;
    /** 操作人id **/
    private Long userId;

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

    public String getGacName() {
        return gacName;
    }

    public void setGacName(String gacName) {
        this.gacName = gacName;
    }

    public Long getOrgId() {
        return orgId;
    }

    /**
     * Set by the controller from the header's root org id, so any value in the JSON body is
     * overwritten.
     */
    public void setOrgId(Long orgId) {
        this.orgId = orgId;
    }

    public Long getUserId() {
        return userId;
    }

    /**
     * Set by the controller from the header's user id before the service is called.
     */
    public void setUserId(Long userId) {
        this.userId = userId;
    }
}
