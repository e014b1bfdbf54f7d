/*
 * Boots the Spring application, which component-scans this package and its subpackages for its
 * beans.
 */
package uml.tech.bigdata.remoteaccesscode;

import org.springframework.boot.SpringApplication;
import org.springframework.boot.autoconfigure.SpringBootApplication;

@SpringBootApplication
public class RemoteAccessCodeApplication {
    public static void main(String[] args) {
        SpringApplication.run(RemoteAccessCodeApplication.class, args);
    }
}
