/*
 * Adds a success check to Result: status 0 counts as succeeded, and any other status as failed.
 */
package uml.tech.bigdata.remoteaccesscode.pojo.result;

public class InnerResult<T> extends Result<T> {
    public boolean isSucceed() {
        return this.getStatus() == 0;
    }
}
