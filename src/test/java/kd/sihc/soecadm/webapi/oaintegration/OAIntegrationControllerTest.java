/*
 * Starts the controller once through Host, points Store at a new empty temp folder before each
 * test, then posts JSON to /integration/<job> and checks the HTTP status, a substring of the
 * answer, and the rows left in the store. The callback, status update and upload paths are
 * covered, then each failure code.
 */
package kd.sihc.soecadm.webapi.oaintegration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.nio.file.Files;

import org.junit.Before;
import org.junit.Test;

import kd.bos.dataentity.entity.DynamicObject;
import standin.Host;
import standin.Store;

/** The jobs through the host, each on a fresh copy of stubs/data.json. */
public class OAIntegrationControllerTest {
    /**
     * Tail of an upload body: it closes the JSON and adds a file whose fileData string the mapper
     * turns into byte[]; the upload test expects 5 bytes.
     */
    private static final String FILE = ",\"file\":{\"fileData\":\"aGVsbG8=\"}}";
    /**
     * Static because JUnit creates a new instance per test; zero means the server is not started
     * yet.
     */
    private static int port;

    @Before
    public void setUp() throws Exception {
        // The temp file does not exist yet, so Store reads stubs/data.json until a test writes,
        // giving each test the same starting rows.
        System.setProperty("store.file", Files.createTempDirectory("oa") + "/data.json");
        if (port == 0) {
            // Port 0 lets the server take a free port, read back from its address.
            port = Host.start(OAIntegrationController.class, 0).getAddress().getPort();
        }
    }

    @Test
    public void callbackUpdatesTheBatch() throws Exception {
        // The id is sent as the string "1001"; Store.find matches by text, so the integer 1001
        // below finds the same row.
        post(200, "synced", "cb", "{\"id\":\"1001\",\"dispbatchnumber\":\"HR-7\"}");
        DynamicObject batch = Store.find("soecadm_dispbatchoa", "id", 1001);
        assertEquals("HR-7", batch.get("dispbatchnumber"));
        assertEquals("synced", batch.get("oastatus"));
    }

    @Test
    public void updateStatusMarksTheBatchNotSynced() throws Exception {
        post(200, "notsynced", "updateStatus", "{\"id\":\"1002\"}");
        assertEquals("notsynced", Store.find("soecadm_dispbatchoa", "id", 1002).get("oastatus"));
    }

    @Test
    public void uploadStoresTheFileOnTheBill() throws Exception {
        post(200, "success", "upload", "{\"billNo\":\"DB-1001\"" + FILE);
        DynamicObject attachment = Store.find("attachment", "pkid", 1001);
        // After the JSON round trip the size comes back as Integer 5, so the boxed 5 compares
        // equal.
        assertEquals(5, attachment.get("size"));
        // The byte[] is written to JSON as base64 text and read back as a String, so the stored
        // value equals the sent text.
        assertEquals("aGVsbG8=", attachment.get("data"));
    }

    @Test
    public void failuresAnswerTheirCodes() throws Exception {
        post(200, "SOECADM_001", "cb", "{\"id\":\"9\"}");
        post(200, "SOECADM_001", "updateStatus", "{\"id\":\"9\"}");
        post(406, "SOEBSOI_001", "upload", "{\"billNo\":\"\"" + FILE);
        post(406, "SOEBSOI_004", "upload", "{\"billNo\":\"DB-1001\",\"file\":{}}");
        post(406, "SOEBSOI_003", "upload", "{\"billNo\":\"DB-9\"" + FILE);
        // The folder target/missing does not exist, so reading falls back to stubs/data.json but
        // writing the file fails.
        System.setProperty("store.file", "target/missing/data.json");
        post(400, "uploadFile fail", "upload", "{\"billNo\":\"DB-1001\"" + FILE);
    }

    /**
     * Checks only that the answer contains the expected text, so an error code or message anywhere
     * in the body passes.
     */
    private static void post(int status, String answer, String job, String json) throws Exception {
        HttpRequest request = HttpRequest.newBuilder(URI.create("http://127.0.0.1:" + port + "/integration/" + job))
                .POST(HttpRequest.BodyPublishers.ofString(json)).build();
        HttpResponse<String> response = HttpClient.newHttpClient().send(request, HttpResponse.BodyHandlers.ofString());
        assertEquals(status, response.statusCode());
        assertTrue(response.body().contains(answer));
    }
}
