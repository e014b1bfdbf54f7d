/*
 * Request bean holding only the type code of the dictionary whose entries are wanted.
 */
package uml.tech.bigdata.remoteaccesscode.pojo.param;

/**
 * 字典查询
 */
public class DictionaryReq {
    /** 字典类型编码 **/
    private String typeCode;

    public String getTypeCode() {
        return typeCode;
    }

    public void setTypeCode(String typeCode) {
        this.typeCode = typeCode;
    }
}
