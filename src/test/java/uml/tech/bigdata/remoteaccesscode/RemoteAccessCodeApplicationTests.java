/*
 * Runs the whole application on a random port against a Python stub of the outside apps and checks
 * the management endpoints end to end. Before the context starts, startStub picks a free port,
 * launches python3 stubs/apps.py on it, waits until it accepts connections and points
 * service.app.address at it. stopStub kills the stub after all tests. The tests share one stub and
 * one application, so each uses its own organisation id, from 101 to 106, to keep stored codes
 * apart.
 */
package uml.tech.bigdata.remoteaccesscode;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.fasterxml.jackson.databind.JsonNode;

import java.io.IOException;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.Map;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.extension.ExtendWith;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.boot.test.system.CapturedOutput;
import org.springframework.boot.test.system.OutputCaptureExtension;
import org.springframework.boot.test.web.client.TestRestTemplate;
import org.springframework.http.HttpEntity;
import org.springframework.http.HttpHeaders;
import org.springframework.http.ResponseEntity;
import org.springframework.test.context.DynamicPropertyRegistry;
import org.springframework.test.context.DynamicPropertySource;

import uml.tech.bigdata.remoteaccesscode.config.IInvokeClient;

/**
 * 通过 HTTP 调用服务的各个接口，外部应用由 stubs/apps.py 代替
 */
@SpringBootTest(webEnvironment = SpringBootTest.WebEnvironment.RANDOM_PORT)
@ExtendWith(OutputCaptureExtension.class)
class RemoteAccessCodeApplicationTests {

    /**
     * Static because the DynamicPropertySource and AfterAll methods are static and run outside any
     * test instance.
     */
    private static Process stub;

    @Autowired
    private TestRestTemplate restTemplate;

    @Autowired
    private IInvokeClient invokeClient;

    @DynamicPropertySource
    static void startStub(DynamicPropertyRegistry registry) throws Exception {
        int port;
        // Binding port 0 lets the OS pick a free port; the socket is closed right away so the stub
        // can bind it.
        try (ServerSocket socket = new ServerSocket(0)) {
            port = socket.getLocalPort();
        }
        stub = new ProcessBuilder("python3", "stubs/apps.py", String.valueOf(port)).inheritIO().start();
        // Polls every 100 ms. After 101 failed connects, about ten seconds, the last IOException
        // is rethrown and the context fails to start.
        for (int i = 0; ; i++) {
            try (Socket ignored = new Socket("localhost", port)) {
                break;
            } catch (IOException e) {
                if (i == 100) {
                    throw e;
                }
                Thread.sleep(100);
            }
        }
        registry.add("service.app.address", () -> "http://localhost:" + port);
    }

    @AfterAll
    static void stopStub() {
        stub.destroy();
    }

    /**
     * Sends the rootOrgId header and a fixed userId header that RequestContext reads, with the
     * body serialised as JSON to /management/{path}.
     */
    private ResponseEntity<JsonNode> post(String path, long orgId, Map<String, ?> body) {
        HttpHeaders headers = new HttpHeaders();
        headers.set("rootOrgId", String.valueOf(orgId));
        headers.set("userId", "9");
        return restTemplate.postForEntity("/management/" + path, new HttpEntity<>(body, headers), JsonNode.class);
    }

    private JsonNode list(long orgId) {
        return post("list", orgId, Map.of()).getBody().get("data");
    }

    private long init(long orgId, int gacType, String gacPassword) {
        assertEquals(0, post("init", orgId, Map.of("gacType", gacType, "gacPassword", gacPassword)).getBody().get("status").asInt());
        // Relies on list returning one entry per type, ordered by type, so gacType 3 maps to index
        // 2.
        return list(orgId).get(gacType - 1).get("id").asLong();
    }

    @Test
    void initThenListShowsEveryTypeWithTheCodesSet() {
        init(101, 1, "123456");
        init(101, 3, "333333");

        JsonNode list = list(101);
        assertEquals(3, list.size());
        assertEquals("省级备案平台", list.get(0).get("gacName").asText());
        assertEquals("123456", list.get(0).get("gacPassword").asText());
        // Type 2 was never set for this organisation, yet it is still listed, with a null id and a
        // null password.
        assertTrue(list.get(1).get("id").isNull());
        assertTrue(list.get(1).get("gacPassword").isNull());
        assertEquals("区县备案平台", list.get(2).get("gacName").asText());
        assertEquals("333333", list.get(2).get("gacPassword").asText());
    }

    @Test
    void getReturnsTheCodeById() {
        long id = init(102, 2, "222222");

        JsonNode code = post("get", 102, Map.of("id", id)).getBody().get("data");
        assertEquals(id, code.get("id").asLong());
        assertEquals(2, code.get("gacType").asInt());
        assertEquals("市级备案平台", code.get("gacName").asText());
        assertEquals("222222", code.get("gacPassword").asText());
    }

    @Test
    void editChangesThePasswordAndKeepsTypeAndNameAndBothAreLogged(CapturedOutput output) {
        long id = init(103, 1, "123456");
        post("edit", 103, Map.of("id", id, "gacPassword", "654321"));

        JsonNode code = post("get", 103, Map.of("id", id)).getBody().get("data");
        assertEquals("654321", code.get("gacPassword").asText());
        assertEquals(1, code.get("gacType").asInt());
        assertEquals("省级备案平台", code.get("gacName").asText());
        // Both lines are written by OperationLogAspect and read back from captured stdout.
        assertTrue(output.getOut().contains("functionName=19, type=21, message=新增授权码省级备案平台成功"));
        assertTrue(output.getOut().contains("functionName=19, type=22, message=修改授权码省级备案平台成功"));
    }

    @Test
    void validateIsTrueOnlyForTheOrganisationsCodeOfThatType() {
        init(104, 2, "222222");

        // Validation is sent with rootOrgId 0 and names the organisation in the body, so the
        // header does not decide which code is checked.
        assertTrue(post("validate", 0, Map.of("orgId", 104, "gacType", 2, "gacPassword", "222222")).getBody().at("/data/valid").asBoolean());
        assertFalse(post("validate", 0, Map.of("orgId", 104, "gacType", 2, "gacPassword", "222223")).getBody().at("/data/valid").asBoolean());
        assertFalse(post("validate", 0, Map.of("orgId", 105, "gacType", 2, "gacPassword", "222222")).getBody().at("/data/valid").asBoolean());
    }

    @Test
    void badInputIsRejectedWith400AndStoresNothing() {
        // Each password breaks a different rule: too short, too long, or containing a non-digit.
        for (String gacPassword : new String[] {"12345", "1234567", "12a456"}) {
            assertEquals(400, post("init", 106, Map.of("gacType", 1, "gacPassword", gacPassword)).getStatusCodeValue());
        }
        assertEquals(400, post("init", 106, Map.of("gacPassword", "123456")).getStatusCodeValue());
        assertEquals(400, post("get", 106, Map.of()).getStatusCodeValue());
        assertEquals(400, post("validate", 106, Map.of("orgId", 106, "gacType", 1)).getStatusCodeValue());
        // None of the rejected requests stored a password for organisation 106.
        list(106).forEach(code -> assertTrue(code.get("gacPassword").isNull()));
    }

    @Test
    void anOutsideAppsErrorIsThrownWithItsMessage() {
        IllegalStateException e = assertThrows(IllegalStateException.class,
                () -> invokeClient.syncInvokeNoResult("mysql", "unknown", Map.of()));
        assertTrue(e.getMessage().contains("unknown app or method"));
    }

    @Test
    void indexShowsTheDebugPage() {
        ResponseEntity<String> page = restTemplate.getForEntity("/", String.class);
        assertEquals(200, page.getStatusCodeValue());
        // Only checks that the root page mentions the init endpoint.
        assertTrue(page.getBody().contains("/management/init"));
    }
}
