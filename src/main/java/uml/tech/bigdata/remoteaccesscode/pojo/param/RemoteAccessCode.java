/*
 * Holds one access code record: its id, type, remark and code value.
 */
package uml.tech.bigdata.remoteaccesscode.pojo.param;

/**
 * 授权码
 */
public class RemoteAccessCode {
    private Long id;
    /** 授权码类型 **/
    private Integer gacType;
    /** 授权码备注 **/
    private String gacName;
    /** 授权码 **/
    private String gacPassword;
}
