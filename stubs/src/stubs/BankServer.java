/*
 * BankServer: a small STAND-IN for the bank's server, for tests and local runs of the app.
 * It is not the real bank server and knows nothing of it; it answers the client's requests
 * from the data in stubs/data/ and its own key pair in stubs/keys/.
 *
 * Wire format (see /work/shared/maps/protocol.md, section 6):
 *   POST .../update     plain XML <reqBean> (MBS0000260) -> plain XML <rspBean>
 *   POST .../handShake  RSA/ECB/PKCS1Padding of a 24-byte DESede key -> Set-Cookie JSESSIONID,
 *                       body DESede/ECB/PKCS5Padding of <rspBean><serviceType>HandShake</serviceType>...
 *   POST .../logon      (MBS0000050) and .../crypto (all other codes): body DESede under the
 *                       session's key, reply encrypted the same way; no or unknown session -> HTTP 401.
 * Requests arrive through the JVM's http proxy settings, so the URI may be absolute; routing uses
 * the last segment of the path only. The HTTP part is a minimal server on a ServerSocket (one
 * request per connection), because com.sun.net.httpserver sends "Set-cookie" and the client
 * looks up "Set-Cookie" exactly.
 *
 * HOW TO ADD A SERVICE (one file per area, e.g. stubs/src/stubs/TransferServices.java):
 *   final class TransferServices {
 *       static void register() {
 *           BankServer.register("MBS1000110", req -> {
 *               Customer c = req.customer();              // the session's logged-in customer
 *               Account from = req.account(req.get("pyrAcctNb")); // fails unless it is c's
 *               if (...) throw Reply.fail("余额不足");      // non-000000 reply with this msgDesc
 *               return Reply.ok().put("seqNb", ...).put("fee", Reply.money(...));
 *           });
 *       }
 *   }
 *   and add `TransferServices.register();` to the static block below.
 * - Reply: Reply.ok() / Reply.fail(desc) / Reply.fail(code, desc); put(k, v) for plain fields;
 *   item().put(k, v)... for each <list><item>. serviceType (request code, last 0 made 1) and
 *   msgProCd/msgDesc are written by the server; no whitespace between elements.
 * - Req: get(key) request field ("" if absent), number(key, dflt), customer(), account(acct),
 *   session (per-session map `data` for pending steps such as a transfer's seqNb), bank (the data model).
 * - Data: Bank holds customers (Customer/Account/SubAccount/Txn, public fields) read from
 *   stubs/data/bank.xml; bank.area("transfers") reads stubs/data/transfers.xml once per server;
 *   bank.state(key, supplier) keeps an area's own in-memory state. Nothing is written back.
 * - SMS codes: BankServer.newSmsCode(customer) makes and remembers one; tests read it with
 *   BankServer.lastSmsCode(mobile).
 *
 * Run: javac -d /tmp/stubs-classes $(find stubs/src -name '*.java')
 *      java -cp /tmp/stubs-classes stubs.BankServer [port]      (default 8089, 127.0.0.1 only)
 * The stubs directory is ./stubs, or the system property stubs.dir.
 */
package stubs;

import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.KeyStore;
import java.security.PrivateKey;
import java.security.SecureRandom;
import java.util.HexFormat;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

public final class BankServer {

    private static final Map<String, Service> SERVICES = new ConcurrentHashMap<>();
    private static final Map<String, String> SMS_CODES = new ConcurrentHashMap<>();
    private static final SecureRandom RANDOM = new SecureRandom();

    static {
        LoginServices.register();
        AccountServices.register();
        AccountManageServices.register();
        SettingsServices.register();
        LoanServices.register();
        TransferServices.register();
        DepositServices.register();
        PaymentServices.register();
    }

    /** Registers (or replaces) the handler for a request code such as "MBS1000110". */
    public static void register(String code, Service service) {
        SERVICES.put(code, service);
    }

    /** Makes a new 4-digit SMS code (the client's forms ask for 4) for the customer and remembers it. */
    public static String newSmsCode(Customer c) {
        String code = String.format("%04d", RANDOM.nextInt(10_000));
        SMS_CODES.put(c.mobile, code);
        return code;
    }

    /** The last SMS code made for the customer with this mobile number, or null. */
    public static String lastSmsCode(String mobile) {
        return SMS_CODES.get(mobile);
    }

    /** The stubs directory: system property stubs.dir, default ./stubs. */
    public static Path dir() {
        return Paths.get(System.getProperty("stubs.dir", "stubs"));
    }

    private final ServerSocket socket;
    private final ExecutorService workers = Executors.newCachedThreadPool(r -> {
        Thread t = new Thread(r, "stand-in-bank-worker");
        t.setDaemon(true);
        return t;
    });
    private final Bank bank;
    private final PrivateKey privateKey;
    private final Map<String, Session> sessions = new ConcurrentHashMap<>();

    private BankServer(int port) throws Exception {
        bank = Bank.load(dir().resolve("data/bank.xml"));
        KeyStore ks = KeyStore.getInstance("PKCS12");
        char[] pass = "standin".toCharArray();
        try (InputStream in = Files.newInputStream(dir().resolve("keys/bank.p12"))) {
            ks.load(in, pass);
        }
        privateKey = (PrivateKey) ks.getKey("bank", pass);
        socket = new ServerSocket(port, 50, InetAddress.getLoopbackAddress());
        Thread t = new Thread(this::acceptLoop, "stand-in-bank-" + socket.getLocalPort());
        t.setDaemon(true);
        t.start();
    }

    /** Starts a server on 127.0.0.1:port (0 = any free port) with fresh data. */
    public static BankServer start(int port) {
        try {
            return new BankServer(port);
        } catch (Exception e) {
            throw new IllegalStateException("stand-in bank server did not start: " + e, e);
        }
    }

    public int port() {
        return socket.getLocalPort();
    }

    public void stop() {
        try {
            socket.close();
        } catch (IOException e) {
            // already closed
        }
        workers.shutdownNow();
    }

    /** Drops every session, as if all had expired. */
    public void expireAll() {
        sessions.clear();
    }

    public Bank bank() {
        return bank;
    }

    public static void main(String[] args) {
        BankServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : 8089);
        System.out.println("Stand-in bank server on 127.0.0.1:" + s.port()
                + " (certificate: " + dir().resolve("keys/bank-cert.b64") + "); Ctrl-C stops it");
        try {
            Thread.currentThread().join();
        } catch (InterruptedException e) {
            s.stop();
        }
    }

    // ---- HTTP ----
    // A minimal HTTP/1.1 server, one request per connection. Not com.sun.net.httpserver: that
    // one writes "Set-cookie", and the client looks the header up as "Set-Cookie" exactly.

    private void acceptLoop() {
        while (!socket.isClosed()) {
            try {
                Socket c = socket.accept();
                workers.execute(() -> serve(c));
            } catch (IOException e) {
                if (!socket.isClosed()) e.printStackTrace();
            }
        }
    }

    private void serve(Socket c) {
        try (c) {
            c.setSoTimeout(60_000);
            InputStream in = new BufferedInputStream(c.getInputStream());
            String[] line = readLine(in).split(" ");
            Map<String, String> headers = new TreeMap<>(String.CASE_INSENSITIVE_ORDER);
            for (String h = readLine(in); !h.isEmpty(); h = readLine(in)) {
                int i = h.indexOf(':');
                if (i > 0) headers.put(h.substring(0, i).trim(), h.substring(i + 1).trim());
            }
            byte[] body;
            if ("chunked".equalsIgnoreCase(headers.get("Transfer-Encoding"))) {
                ByteArrayOutputStream b = new ByteArrayOutputStream();
                for (int n; (n = Integer.parseInt(readLine(in).split(";")[0].trim(), 16)) > 0; readLine(in)) {
                    b.write(in.readNBytes(n));
                }
                body = b.toByteArray();
            } else {
                body = in.readNBytes(Integer.parseInt(headers.getOrDefault("Content-Length", "0")));
            }
            String path = line.length > 1 ? URI.create(line[1]).getPath() : null;
            Response r = handle(path == null ? "" : path.substring(path.lastIndexOf('/') + 1),
                    headers.get("Cookie"), body);
            OutputStream out = c.getOutputStream();
            StringBuilder head = new StringBuilder("HTTP/1.1 " + r.status + " " + r.reason() + "\r\n");
            if (r.setCookie != null) head.append("Set-Cookie: ").append(r.setCookie).append("\r\n");
            head.append("Content-Type: ").append(r.type).append("\r\n");
            head.append("Content-Length: ").append(r.body.length).append("\r\nConnection: close\r\n\r\n");
            out.write(head.toString().getBytes(StandardCharsets.ISO_8859_1));
            out.write(r.body);
            out.flush();
        } catch (Exception e) {
            if (!socket.isClosed()) e.printStackTrace();
        }
    }

    private static String readLine(InputStream in) throws IOException {
        StringBuilder sb = new StringBuilder();
        for (int b; (b = in.read()) != '\n'; ) {
            if (b < 0) throw new IOException("connection closed");
            if (b != '\r') sb.append((char) b);
        }
        return sb.toString();
    }

    private static final class Response {
        final int status;
        final byte[] body;
        final String type;
        String setCookie;

        Response(int status, byte[] body, String type) {
            this.status = status;
            this.body = body == null ? new byte[0] : body;
            this.type = type;
        }

        String reason() {
            return switch (status) {
                case 200 -> "OK";
                case 401 -> "Unauthorized";
                case 404 -> "Not Found";
                default -> "Bad Request";
            };
        }
    }

    private static final String XML = "text/xml; charset=UTF-8", BINARY = "application/octet-stream";

    /** Routes by the last path segment. */
    private Response handle(String last, String cookie, byte[] body) {
        try {
            switch (last) {
                case "update": {
                    Map<String, String> f = parse(new String(body, StandardCharsets.UTF_8));
                    return new Response(200, call(f, null).getBytes(StandardCharsets.UTF_8), XML);
                }
                case "handShake":
                    return handShake(body);
                case "logon":
                case "crypto": {
                    Session s = session(cookie);
                    if (s == null) return new Response(401, null, XML);
                    Map<String, String> f = parse(new String(des(Cipher.DECRYPT_MODE, s.key, body),
                            StandardCharsets.UTF_8));
                    return new Response(200, des(Cipher.ENCRYPT_MODE, s.key,
                            call(f, s).getBytes(StandardCharsets.UTF_8)), BINARY);
                }
                default:
                    return new Response(404, null, XML);
            }
        } catch (Exception e) {
            e.printStackTrace();
            return new Response(400, null, XML);
        }
    }

    private Response handShake(byte[] body) throws Exception {
        Cipher rsa = Cipher.getInstance("RSA/ECB/PKCS1Padding");
        rsa.init(Cipher.DECRYPT_MODE, privateKey);
        byte[] key = rsa.doFinal(body);
        if (key.length != 24) return new Response(400, null, XML);
        byte[] idBytes = new byte[16];
        RANDOM.nextBytes(idBytes);
        Session s = new Session(HexFormat.of().withUpperCase().formatHex(idBytes), key);
        sessions.put(s.id, s);
        String xml = "<rspBean>" + el("serviceType", "HandShake") + el("msgProCd", Reply.OK)
                + el("msgDesc", "握手成功") + el("sessionId", s.id) + "</rspBean>";
        Response r = new Response(200, des(Cipher.ENCRYPT_MODE, key, xml.getBytes(StandardCharsets.UTF_8)), BINARY);
        r.setCookie = "JSESSIONID=" + s.id + "; Path=/";
        return r;
    }

    /** The live session named by the Cookie header, or null; idle sessions expire here. */
    private Session session(String cookie) {
        if (cookie == null) return null;
        for (String part : cookie.split(";")) {
            String p = part.trim();
            if (!p.startsWith("JSESSIONID=")) continue;
            String id = p.substring("JSESSIONID=".length());
            Session s = sessions.get(id);
            if (s == null) return null;
            long now = System.currentTimeMillis();
            if (now - s.lastUsed > bank.sessionTimeoutSeconds * 1000L) {
                sessions.remove(id);
                return null;
            }
            s.lastUsed = now;
            return s;
        }
        return null;
    }

    // ---- services ----

    /** Runs the request's service and returns the reply XML; one service at a time on the data. */
    private String call(Map<String, String> fields, Session s) {
        String code = fields.getOrDefault("serviceType", "");
        Service service = SERVICES.get(code);
        Reply r;
        synchronized (bank) {
            try {
                r = service == null ? Reply.fail("暂不支持该交易").reply
                        : service.handle(new Req(fields, s, bank));
            } catch (Reply.Fail f) {
                r = f.reply;
            } catch (RuntimeException e) {
                e.printStackTrace();
                r = Reply.fail("系统繁忙，请稍后再试").reply;
            }
        }
        return r.toXml(replyCode(code));
    }

    /** Request code with its last 0 made 1; MBS0000210 is answered as MBS00000211. */
    static String replyCode(String code) {
        if (code.equals("MBS0000210")) return "MBS00000211";
        int i = code.lastIndexOf('0');
        return i < 0 ? code : code.substring(0, i) + '1' + code.substring(i + 1);
    }

    // ---- XML and crypto helpers ----

    static String el(String name, String value) {
        return "<" + name + ">" + escape(value == null ? "" : value) + "</" + name + ">";
    }

    static String escape(String s) {
        return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
    }

    /** Text children of the request's root element, by name. */
    static Map<String, String> parse(String xml) throws Exception {
        Element root = Bank.parseXml(xml);
        Map<String, String> m = new LinkedHashMap<>();
        for (Node n = root.getFirstChild(); n != null; n = n.getNextSibling()) {
            if (n instanceof Element) m.put(n.getNodeName(), n.getTextContent().trim());
        }
        return m;
    }

    private static byte[] des(int mode, byte[] key, byte[] data) throws Exception {
        Cipher c = Cipher.getInstance("DESede/ECB/PKCS5Padding");
        c.init(mode, new SecretKeySpec(key, "DESede"));
        return c.doFinal(data);
    }
}
