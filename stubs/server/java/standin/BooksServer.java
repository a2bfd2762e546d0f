/*
 * Stand-in for the app's two remote services, which cannot be had here: the books service
 * (https://<host>.example/BooksApp/BooksAppAPI.svc/...) and the bookstore's REST service
 * (https://bookstore.example/index.php/rest/V1/...). It is not the real service: it answers the
 * requests the app's code sends from the data in stubs/server/data.json, over HTTPS on
 * 127.0.0.1:443 with the self-signed certificate in stubs/server/server.p12. The JVM settings
 * -Djdk.net.hosts.file=stubs/server/hosts and -Djavax.net.ssl.trustStore=stubs/server/truststore.p12
 * point the app's hosts at it (see README).
 *
 * Request IDs of the file-path call and downloaded books use AES/CBC/PKCS5Padding; the key is the
 * SHA-256 of the key text and the IV the first 16 bytes of the SHA-256 of the IV text, with the
 * key pairs listed in the data. An ID is Base64 text.
 */
package standin;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import org.junit.runner.Description;
import org.junit.runner.notification.RunListener;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.FileReader;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.KeyStore;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.Predicate;
import java.util.stream.Collectors;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;
import javax.imageio.ImageIO;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

public class BooksServer {
    static final String API = "/BooksApp/BooksAppAPI.svc/";
    static final String BOOKSTORE = "/index.php/rest/V1/";
    static final String HOST = "https://api.bookstore.example";
    static final int PAGE_SIZE = 10;

    static HttpsServer server;

    final Path dir;
    final JsonObject data;
    /** Download and stream tokens handed out by the file-path and purchased-items calls. */
    final Map<String, String[]> downloads = new ConcurrentHashMap<>();
    /** Bookstore customer tokens and the user each belongs to. */
    final Map<String, JsonObject> customerTokens = new ConcurrentHashMap<>();

    BooksServer(Path dir) throws IOException {
        this.dir = dir;
        try (FileReader reader = new FileReader(dir.resolve("data.json").toFile(), StandardCharsets.UTF_8)) {
            data = JsonParser.parseReader(reader).getAsJsonObject();
        }
    }

    /** Starts the server once per JVM. */
    public static synchronized void start() throws Exception {
        if (server != null) return;
        Path dir = Paths.get(System.getProperty("standin.dir", "stubs/server"));
        KeyStore keys = KeyStore.getInstance("PKCS12");
        try (FileInputStream in = new FileInputStream(dir.resolve("server.p12").toFile())) {
            keys.load(in, "standin".toCharArray());
        }
        KeyManagerFactory kmf = KeyManagerFactory.getInstance("SunX509", "SunJSSE");
        kmf.init(keys, "standin".toCharArray());
        SSLContext ssl = SSLContext.getInstance("TLS", "SunJSSE");
        ssl.init(kmf.getKeyManagers(), null, null);
        // Sets up the JDK's TLS classes now, before Robolectric puts Conscrypt first among the providers.
        ssl.createSSLEngine();
        BooksServer books = new BooksServer(dir);
        server = HttpsServer.create(new InetSocketAddress("127.0.0.1", 443), 50);
        server.setHttpsConfigurator(new HttpsConfigurator(ssl));
        server.createContext("/", books::handle);
        server.setExecutor(java.util.concurrent.Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "stand-in server");
            t.setDaemon(true);
            return t;
        }));
        server.start();
    }

    /** Starts the server before the tests run; surefire names it as a JUnit listener. */
    public static class Starter extends RunListener {
        @Override
        public void testRunStarted(Description description) throws Exception {
            start();
        }
    }

    static class Answer extends Exception {
        final int code;
        final Object body;

        Answer(int code, Object body) {
            this.code = code;
            this.body = body;
        }
    }

    void handle(HttpExchange exchange) throws IOException {
        int code = 200;
        Object body;
        try {
            body = route(exchange);
        } catch (Answer answer) {
            code = answer.code;
            body = answer.body;
        } catch (Exception e) {
            code = 400;
            body = status(-1, "Bad request: " + e);
        }
        byte[] bytes;
        if (body instanceof byte[]) {
            bytes = (byte[]) body;
        } else {
            bytes = new Gson().toJson(body).getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        }
        // a length of 0 sends the body chunked, with no length
        exchange.sendResponseHeaders(code, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    Object route(HttpExchange exchange) throws Exception {
        String path = exchange.getRequestURI().getPath();
        String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        JsonObject request = body.isBlank() ? new JsonObject() : JsonParser.parseString(body).getAsJsonObject();
        if (path.startsWith(BOOKSTORE)) {
            return bookstore(path.substring(BOOKSTORE.length()), request, exchange.getRequestHeaders().getFirst("Authorization"));
        }
        if (path.startsWith("/Covers/")) return cover(path.substring("/Covers/".length()));
        if (path.startsWith("/Download/")) return download(path.substring("/Download/".length()));
        if (!path.startsWith(API)) throw new Answer(404, status(-1, "Not found"));
        String[] p = path.substring(API.length()).split("/", -1);
        switch (p[0]) {
            case "CheckAppUpdateStatus":
                return checkAppUpdateStatus(request);
            case "getstoreinfo":
                return storeInfo(language(p[1]), p[2]);
            case "GetCollectionTitles": {
                JsonObject collection = byId("collections", request.get("CollectionID").getAsInt());
                if (collection == null) return status(-1, "Unknown collection");
                int size = request.has("PageSize") ? request.get("PageSize").getAsInt() : PAGE_SIZE;
                return titlesAnswer(page(titles(t -> num(t, "CollectionID") == num(collection, "ID")
                        && docType(t, num(request, "DocTypeID"))), num(request, "PageNo"), size));
            }
            case "GetMainTopicsTitlesByCollection": {
                int topic = Integer.parseInt(p[1]), collection = Integer.parseInt(p[2]);
                return titlesAnswer(page(titles(t -> num(t, "MainTopicID") == topic && num(t, "CollectionID") == collection),
                        Integer.parseInt(p[3]), PAGE_SIZE));
            }
            case "getpublishers": {
                language(p[2]);
                return page(publishers(p[2]), Integer.parseInt(p[1]), PAGE_SIZE);
            }
            case "GetPublisherTitles":
            case "GetAuthorTitles": {
                String key = p[0].equals("GetAuthorTitles") ? "AuthorID" : "PublisherID";
                int id = Integer.parseInt(p[1]);
                int type = p.length > 3 && !p[3].isEmpty() ? Integer.parseInt(p[3]) : 0;
                return titlesAnswer(page(titles(t -> num(t, key) == id && docType(t, type)), Integer.parseInt(p[2]), PAGE_SIZE));
            }
            case "GetStoreItems":
                return page(recent(num(request, "DocTypeID")), num(request, "PageIndex"), PAGE_SIZE);
            case "StoreSearch":
                return storeSearch(text(request, "SearchTearm"));
            case "CollectionSearch": {
                String term = text(request, "searchTearm");
                if (term.isEmpty()) return status(-1, "Empty search term");
                return titlesAnswer(titles(t -> num(t, "CollectionID") == num(request, "collectionID")
                        && docType(t, num(request, "DocTypeID")) && matches(t, term)));
            }
            case "GetPurchasedItems":
                return purchasedItems(request);
            case "GetFilePath":
                return filePath(text(request, "ID"));
            case "GetBookshelf":
                return bookshelf(request);
            case "GetTitleDetails":
                return titlesAnswer(titles(t -> text(t, "ORG").equals(text(request, "ORG"))));
            default:
                throw new Answer(404, status(-1, "Not found"));
        }
    }

    // ---- the books service

    Object checkAppUpdateStatus(JsonObject request) {
        JsonObject app = data.getAsJsonObject("App");
        JsonObject answer = status(0, null);
        if (compareVersions(text(request, "CurrentVersion"), app.get("Version").getAsString()) < 0) {
            answer.add("Data", app);
        }
        return answer;
    }

    static int compareVersions(String a, String b) {
        String[] x = a.split("\\."), y = b.split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int d = Integer.compare(i < x.length ? Integer.parseInt(x[i]) : 0, i < y.length ? Integer.parseInt(y[i]) : 0);
            if (d != 0) return d;
        }
        return 0;
    }

    Object storeInfo(String language, String version) {
        JsonObject answer = new JsonObject();
        answer.add("StoreItems", page(recent(0), 0, PAGE_SIZE));
        JsonArray collections = new JsonArray();
        for (JsonObject c : sorted(list("collections"), language)) {
            JsonObject out = withCover(c, "collection");
            out.addProperty("NumberOfBooks", titles(t -> num(t, "CollectionID") == num(c, "ID")).size());
            collections.add(out);
        }
        answer.add("StoreCollections", collections);
        answer.add("StorePublishers", page(publishers(language), 0, PAGE_SIZE));
        return answer;
    }

    JsonArray publishers(String language) {
        JsonArray out = new JsonArray();
        for (JsonObject p : sorted(list("publishers"), language)) {
            JsonObject publisher = withCover(p, "publisher");
            publisher.addProperty("NumberOfBooks", titles(t -> num(t, "PublisherID") == num(p, "ID")).size());
            out.add(publisher);
        }
        return out;
    }

    static JsonObject withCover(JsonObject record, String kind) {
        JsonObject out = record.deepCopy();
        out.addProperty("CoverPathEn", HOST + "/Covers/" + kind + num(record, "ID") + ".png");
        out.addProperty("CoverPathAr", HOST + "/Covers/" + kind + num(record, "ID") + ".png");
        return out;
    }

    /** Store titles newest first, the most recently published leading. */
    JsonArray recent(int docType) {
        List<JsonObject> list = new ArrayList<>();
        titles(t -> docType(t, docType)).forEach(t -> list.add(t.getAsJsonObject()));
        list.sort(Comparator.comparing((JsonObject t) -> text(t, "PublishDate")).reversed());
        JsonArray out = new JsonArray();
        list.forEach(out::add);
        return out;
    }

    Object storeSearch(String term) {
        if (term.isEmpty()) return status(-1, "Empty search term");
        boolean arabic = term.chars().anyMatch(c -> Character.UnicodeBlock.of(c) == Character.UnicodeBlock.ARABIC);
        String suffix = arabic ? "AR" : "EN";
        JsonArray titles = new JsonArray();
        for (JsonElement e : titles(t -> matches(t, term))) {
            JsonObject t = e.getAsJsonObject(), row = new JsonObject();
            for (String key : new String[]{"ID", "PublishDate", "AuthorNameEN", "AuthorNameAR", "PublisherNameEN",
                    "PublisherNameAR", "CoverImagePath", "ORG", "DocType", "BucketName", "IsOpenAccess"}) {
                row.add(key, t.get(key));
            }
            row.addProperty("TitleName", text(t, "BookTitle" + suffix));
            titles.add(row);
        }
        JsonArray authors = new JsonArray();
        for (JsonObject a : list("authors")) {
            if (contains(text(a, "NameEN"), term) || contains(text(a, "NameAR"), term)) {
                authors.add(searchRow(a, "AuthorName", text(a, "Name" + suffix), "AuthorID", "author"));
            }
        }
        JsonArray publishers = new JsonArray();
        for (JsonObject p : list("publishers")) {
            if (contains(text(p, "NameEn"), term) || contains(text(p, "NameAr"), term)) {
                publishers.add(searchRow(p, "PublisherName", text(p, arabic ? "NameAr" : "NameEn"), "PublisherID", "publisher"));
            }
        }
        JsonObject found = new JsonObject();
        found.add("Titles", titles);
        found.add("Authors", authors);
        found.add("Publishers", publishers);
        JsonObject answer = status(0, null);
        answer.add("Data", found);
        return answer;
    }

    JsonObject searchRow(JsonObject record, String nameKey, String name, String titleKey, String kind) {
        JsonObject row = new JsonObject();
        row.add("ID", record.get("ID"));
        row.addProperty(nameKey, name);
        row.addProperty("TitlesCount", titles(t -> num(t, titleKey) == num(record, "ID")).size());
        row.addProperty("Thumbnail", HOST + "/Covers/" + kind + num(record, "ID") + ".png");
        return row;
    }

    boolean matches(JsonObject title, String term) {
        return contains(text(title, "BookTitleEN"), term) || contains(text(title, "BookTitleAR"), term)
                || contains(text(title, "AuthorNameEN"), term) || contains(text(title, "AuthorNameAR"), term)
                || contains(text(title, "PublisherNameEN"), term) || contains(text(title, "PublisherNameAR"), term);
    }

    static boolean contains(String text, String term) {
        return text.toLowerCase().contains(term.trim().toLowerCase());
    }

    /** The titles of the requested product IDs, each with the address of its encrypted book. */
    Object purchasedItems(JsonObject request) {
        List<String> products = new ArrayList<>();
        request.getAsJsonArray("ProductIDs").forEach(e -> products.add(e.getAsString()));
        JsonArray owned = titles(t -> products.contains(text(t, "ProductID")));
        JsonArray out = new JsonArray();
        for (JsonElement e : page(owned, num(request, "PageIndex"), PAGE_SIZE)) {
            JsonObject t = e.getAsJsonObject();
            t.addProperty("FilePath", downloadAddress(t, data.get("PurchasedKey").getAsInt()));
            out.add(t);
        }
        return out;
    }

    /**
     * Reads the AES-encrypted "userID-docType-ORG-flag-isOpenAccess-BucketName" and answers the
     * title's address, or -101 where the data does not entitle that user to the title.
     */
    Object filePath(String id) {
        JsonArray keys = data.getAsJsonArray("Keys");
        for (int k = 0; k < keys.size(); k++) {
            String[] parts;
            try {
                parts = new String(aes(Cipher.DECRYPT_MODE, keys.get(k).getAsJsonArray(), Base64.getDecoder().decode(id)),
                        StandardCharsets.UTF_8).split("-", 6);
            } catch (Exception e) {
                continue;
            }
            if (parts.length != 6) continue;
            JsonArray found = titles(t -> text(t, "ORG").equals(parts[2]));
            if (found.isEmpty()) return fileAnswer(-1, "Unknown title", "");
            JsonObject title = found.get(0).getAsJsonObject();
            if (!entitled(Integer.parseInt(parts[0]), title)) {
                return fileAnswer(-101, "The title is not available to this user", "");
            }
            return fileAnswer(0, null, downloadAddress(title, k));
        }
        return fileAnswer(-1, "Invalid request", "");
    }

    /** Platform sign-in: the user's ID and the titles of that user's bookshelf. */
    Object bookshelf(JsonObject request) {
        for (JsonObject user : list("users")) {
            if (text(user, "UserName").equals(text(request, "UserName")) && text(user, "Password").equals(text(request, "Password"))) {
                List<String> shelf = new ArrayList<>();
                user.getAsJsonArray("Titles").forEach(e -> shelf.add(e.getAsString()));
                JsonObject data = new JsonObject();
                data.addProperty("UserID", num(user, "UserID"));
                data.add("Titles", titles(t -> shelf.contains(text(t, "ORG"))));
                JsonObject answer = status(0, null);
                answer.add("Data", data);
                return answer;
            }
        }
        return status(-1, "Incorrect user name or password.");
    }

    boolean entitled(int userId, JsonObject title) {
        if (title.get("IsOpenAccess").getAsBoolean()) return true;
        for (JsonObject user : list("users")) {
            if (num(user, "UserID") == userId) {
                for (JsonElement org : user.getAsJsonArray("Titles")) {
                    if (org.getAsString().equals(text(title, "ORG"))) return true;
                }
            }
        }
        return false;
    }

    JsonObject fileAnswer(int status, String error, String path) {
        JsonObject answer = status(status, error);
        JsonObject file = new JsonObject();
        file.addProperty("FilePath", path);
        answer.add("Data", file);
        return answer;
    }

    /** An address of the title's file: books encrypted with key pair k, audio and video plain. */
    String downloadAddress(JsonObject title, int k) {
        String token = UUID.randomUUID().toString();
        downloads.put(token, new String[]{text(title, "File"), num(title, "DocType") == 1 ? String.valueOf(k) : null});
        return HOST + "/Download/" + token;
    }

    Object download(String token) throws Exception {
        String[] file = downloads.get(token);
        Path path = dir.resolve("files").resolve(file == null || file[0] == null ? "" : file[0]);
        // A file the service does not have is answered with no length, which the app reports as not found.
        if (file == null || !Files.isRegularFile(path)) throw new Answer(404, new byte[0]);
        byte[] bytes = Files.readAllBytes(path);
        if (file[1] == null) return bytes;
        return aes(Cipher.ENCRYPT_MODE, data.getAsJsonArray("Keys").get(Integer.parseInt(file[1])).getAsJsonArray(), bytes);
    }

    static byte[] aes(int mode, JsonArray pair, byte[] input) throws Exception {
        MessageDigest sha = MessageDigest.getInstance("SHA-256");
        byte[] key = sha.digest(pair.get(0).getAsString().getBytes(StandardCharsets.UTF_8));
        byte[] iv = Arrays.copyOf(sha.digest(pair.get(1).getAsString().getBytes(StandardCharsets.UTF_8)), 16);
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding", "SunJCE");
        cipher.init(mode, new SecretKeySpec(key, "AES"), new IvParameterSpec(iv));
        return cipher.doFinal(input);
    }

    /** A plain placeholder cover: one solid colour taken from the name, with a lighter band. */
    Object cover(String name) throws IOException {
        BufferedImage image = new BufferedImage(120, 160, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = image.createGraphics();
        g.setColor(Color.getHSBColor((name.hashCode() & 0xff) / 255f, 0.5f, 0.6f));
        g.fillRect(0, 0, 120, 160);
        g.setColor(new Color(255, 255, 255, 90));
        g.fillRect(0, 100, 120, 30);
        g.dispose();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(image, "png", out);
        return out.toByteArray();
    }

    // ---- the bookstore service

    Object bookstore(String path, JsonObject request, String authorization) throws Answer {
        if (path.equals("integration/customer/token")) {
            for (JsonObject customer : list("customers")) {
                if (text(customer, "UserName").equals(text(request, "username"))
                        && text(customer, "Password").equals(text(request, "password"))) {
                    String token = UUID.randomUUID().toString().replace("-", "");
                    customerTokens.put(token, customer);
                    return token;
                }
            }
            JsonObject refused = new JsonObject();
            refused.addProperty("message", "The account sign-in was incorrect.");
            throw new Answer(401, refused);
        }
        if (path.equals("HelloWorld/getLibrary")) {
            JsonObject customer = authorization == null ? null : customerTokens.get(authorization.replaceFirst("^Bearer ", ""));
            JsonObject answer = new JsonObject();
            if (customer == null) {
                answer.addProperty("ErrorFlag", 1);
                answer.addProperty("ErrorMessage", "The customer is not signed in.");
                return answer;
            }
            List<String> library = new ArrayList<>();
            customer.getAsJsonArray("Library").forEach(e -> library.add(e.getAsString()));
            JsonArray items = new JsonArray();
            for (JsonElement e : titles(t -> library.contains(text(t, "ORG")))) {
                JsonObject item = e.getAsJsonObject();
                item.add("Sku", item.get("ORG"));
                items.add(item);
            }
            answer.addProperty("ErrorFlag", 0);
            answer.add("BookshelfItems", items);
            return answer;
        }
        throw new Answer(404, status(-1, "Not found"));
    }

    // ---- data

    /** The store titles that pass the filter, joined with their author, publisher and main topic. */
    JsonArray titles(Predicate<JsonObject> filter) {
        JsonArray out = new JsonArray();
        for (JsonObject record : list("titles")) {
            JsonObject t = record.deepCopy();
            JsonObject author = byId("authors", num(t, "AuthorID")), publisher = byId("publishers", num(t, "PublisherID"));
            t.addProperty("AuthorNameEN", text(author, "NameEN"));
            t.addProperty("AuthorNameAR", text(author, "NameAR"));
            t.addProperty("PublisherNameEN", text(publisher, "NameEn"));
            t.addProperty("PublisherNameAR", text(publisher, "NameAr"));
            JsonObject topic = null;
            for (JsonElement m : byId("collections", num(t, "CollectionID")).getAsJsonArray("RelatedMainTopics")) {
                if (num(m.getAsJsonObject(), "ID") == num(t, "MainTopicID")) topic = m.getAsJsonObject();
            }
            t.addProperty("TopMainTopicEN", text(topic, "NameEn"));
            t.addProperty("TopMainTopicAR", text(topic, "NameAr"));
            t.addProperty("ProductID", "com.almanhal.mylibrary." + text(t, "ORG"));
            t.addProperty("CoverImagePath", HOST + "/Covers/" + text(t, "ORG") + ".png");
            t.addProperty("Thumbnail", HOST + "/Covers/" + text(t, "ORG") + ".png");
            t.addProperty("FilePath", "");
            if (filter.test(t)) out.add(t);
        }
        return out;
    }

    static boolean docType(JsonObject title, int docType) {
        return docType == 0 || num(title, "DocType") == docType;
    }

    List<JsonObject> list(String name) {
        List<JsonObject> out = new ArrayList<>();
        data.getAsJsonArray(name).forEach(e -> out.add(e.getAsJsonObject()));
        return out;
    }

    JsonObject byId(String name, int id) {
        return list(name).stream().filter(o -> num(o, "ID") == id).findFirst().orElse(null);
    }

    static List<JsonObject> sorted(List<JsonObject> records, String language) {
        String key = language.equals("ar") ? "NameAr" : "NameEn";
        return records.stream().sorted(Comparator.comparing(o -> text(o, key))).collect(Collectors.toList());
    }

    static String language(String language) {
        if (!language.equals("en") && !language.equals("ar")) throw new IllegalArgumentException("language " + language);
        return language;
    }

    static JsonArray page(JsonArray all, int page, int size) {
        JsonArray out = new JsonArray();
        for (int i = page * size; i < Math.min(all.size(), (page + 1) * size); i++) out.add(all.get(i));
        return out;
    }

    static JsonObject titlesAnswer(JsonArray titles) {
        JsonObject answer = status(0, null);
        answer.add("Data", titles);
        return answer;
    }

    static JsonObject status(int id, String error) {
        JsonObject status = new JsonObject();
        status.addProperty("ID", id);
        status.addProperty("RowID", id);
        if (error != null) status.addProperty("ErrorMessage", error);
        JsonObject answer = new JsonObject();
        answer.add("Status", status);
        return answer;
    }

    static int num(JsonObject o, String key) {
        return o != null && o.has(key) && !o.get(key).isJsonNull() ? o.get(key).getAsInt() : 0;
    }

    static String text(JsonObject o, String key) {
        return o != null && o.has(key) && !o.get(key).isJsonNull() ? o.get(key).getAsString() : "";
    }
}
