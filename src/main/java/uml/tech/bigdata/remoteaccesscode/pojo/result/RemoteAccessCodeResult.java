/*
 * Returned by the get and list endpoints inside Result data. It carries the id, type and remark
 * together with the code value itself.
 */
package uml.tech.bigdata.remoteaccesscode.pojo.result;

/**
 * 授权码信息
 */
public class RemoteAccessCodeResult {
    private Long id;
    /** 授权码类型 **/
    private Integer gacType;
    /** 授权码备注 **/
    private String gacName;
    /** 授权码 **/
    private String gacPassword;


    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Integer getGacType() {
        return gacType;
    }

    public void setGacType(Integer gacType) {
        this.gacType = gacType;
    }

    public String getGacName() {
        return gacName;
    }

    public void setGacName(String gacName) {
        this.gacName = gacName;
    }

    /**
     * Because this getter is public, JSON serialisation of the reply includes the code value.
     */
    public String getGacPassword() {
        return gacPassword;
    }

    public void setGacPassword(String gacPassword) {
        this.gacPassword = gacPassword;
    }
}
