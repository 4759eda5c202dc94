// Stand-in for the app's backend, for local runs and tests: a small HTTPS server over in-memory state seeded from
// stubs/server/seed.json. It answers the Dagger half's API at / and the Koin half's (zenrovan) API under /base/.
package stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsParameters;
import com.sun.net.httpserver.HttpsServer;
import java.io.IOException;
import java.io.InputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.KeyPair;
import java.security.KeyStore;
import java.security.cert.X509Certificate;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.Period;
import java.time.ZoneId;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLParameters;
import javax.net.ssl.TrustManager;
import javax.net.ssl.X509TrustManager;

public final class StubServer {
    /** One request as the server received it, with the status it answered. */
    public static final class Hit {
        public final String method, path, authorization, body;
        public final int status;
        Hit(String m, String p, String a, String b, int s) { method = m; path = p; authorization = a; body = b; status = s; }
        @Override public String toString() { return method + " " + path + " -> " + status; }
    }

    private static final String COP = "5b328ad1-f2cb-4adf-95a8-7a1d30bc1278", RG_TYPE = "0d6c4f7e-3b1a-4f0e-9a51-2c7d8e9f1a20";
    private static final String OID = "1.3.6.1.4.1.47402.1.", KS_PASS = "localpass";
    private static final long DAY = 86_400_000L;
    private static final DateTimeFormatter TS = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSS'+0000'").withZone(ZoneOffset.UTC),
            DMY = DateTimeFormatter.ofPattern("dd-MM-yyyy"), BR = DateTimeFormatter.ofPattern("dd/MM/yyyy");
    private static final String[] STATUS = {"Sem agendamento", "Agendamento confirmado", "Agendamento cancelado", "Documento em validação",
        "Documento recusado", "Em atendimento", "Atendimento finalizado", "Não compareceu"};

    private final Gson gson = new GsonBuilder().disableHtmlEscaping().create();
    private final JsonObject seed, sched;
    private final Pki pki = new Pki();
    private final byte[] jwtKey = new byte[32];
    private final long tokenTtl, sessionTtl;
    private final List<Object[]> routes = new ArrayList<>();
    private final List<Hit> hits = new ArrayList<>();
    private final HttpsServer http;
    private final ExecutorService exec = Executors.newCachedThreadPool();
    private final String base;

    private final Map<String, Device> devices = new HashMap<>();
    private final Map<String, Token> tokens = new HashMap<>();
    private final List<Person> people = new ArrayList<>();
    private final Map<String, Cred> creds = new LinkedHashMap<>();
    private final Map<String, Account> accounts = new HashMap<>();
    private final Map<String, Emission> emissions = new HashMap<>();
    private final Map<String, Auth> auths = new HashMap<>();
    private final Map<String, Ask> asks = new LinkedHashMap<>();
    private final List<Share> shares = new ArrayList<>();
    private final Map<String, Ticket> tickets = new LinkedHashMap<>();
    private final Map<String, Integer> serials = new HashMap<>();

    private static final class Device {
        final String id; String pushId; final Set<Integer> agreements = new HashSet<>(); final Map<String, Long> sessions = new HashMap<>();
        Device(String id) { this.id = id; }
    }
    private static final class Token { final String device; final long exp; Token(String d, long e) { device = d; exp = e; } }
    private static final class Person { JsonObject j; int n, polls; String name, cpf, rg, code, place, qr, password, photo; boolean blocked, expired, validator; }
    private static final class Emission { String ticket, password, kind, product, doc, name, cred; Person p; }
    private static final class Account { String doc, name, pwd, userCode, cades, pades; final List<Sig> sigs = new ArrayList<>(); }
    private static final class Sig { String uuid, name, format, cms; long at; }
    private static final class Cred {
        String uuid, kind, device, pem, credentialType, revTicket, revPassword, name, doc; Person p; Account acct;
        int polls, agreementId; boolean revoked, expired; long nb, na; KeyPair keys; X509Certificate cert;
    }
    private static final class Auth { String uuid, cred, app, scope; long exp; }
    private static final class Ask { String jti, device, app, appUuid, type, scope, title, body, notif, status = "1", jwt; long iat, exp; }
    private static final class Share { String app, appUuid, authn, authz, document; long expire; boolean denied; }
    private static final class Ticket { String ticket, product, cpf, reason, image, filename; int status; LocalDateTime at; JsonObject user = new JsonObject(); }

    private static final class Api extends RuntimeException {
        private static final long serialVersionUID = 1L;
        final int status, code; final String key;
        Api(int s, int c, String k, String m) { super(m); status = s; code = c; key = k; }
    }
    private static final class Raw {
        final int status; final String type, location; final byte[] body;
        Raw(int s, String t, String l, String b) { status = s; type = t; location = l; body = b.getBytes(StandardCharsets.UTF_8); }
    }
    private interface H { Object on(Req r) throws Exception; }

    private final class Req {
        final String method, path, text; final Map<String, String> q = new HashMap<>(); final HttpExchange x; Matcher m; JsonObject body;
        Req(HttpExchange x) throws IOException {
            this.x = x;
            method = x.getRequestMethod().toUpperCase();
            String p = x.getRequestURI().getRawPath();
            path = p.startsWith("/base/") ? p.substring(5) : p;
            String rq = x.getRequestURI().getRawQuery();
            if (rq != null) for (String kv : rq.split("&")) {
                int i = kv.indexOf('=');
                if (i > 0) q.put(dec(kv.substring(0, i)), dec(kv.substring(i + 1)));
            }
            try (InputStream in = x.getRequestBody()) { text = new String(in.readAllBytes(), StandardCharsets.UTF_8); }
        }
        String q(String k) { return q.get(k); }
        String g(int i) { return dec(m.group(i)); }
        String hd(String k) { return x.getRequestHeaders().getFirst(k); }
        JsonObject b() {
            if (body == null) try {
                JsonElement e = JsonParser.parseString(text);
                body = e.isJsonObject() ? e.getAsJsonObject() : new JsonObject();
            } catch (Exception e) { throw err(400, "error_bad_request", "Corpo da requisição inválido"); }
            return body;
        }
        String s(String k) { return str(b(), k); }
    }

    // ---------------------------------------------------------------- start, stop, test hooks

    public static StubServer start(int port) throws Exception {
        return new StubServer(port, Paths.get("src/main/res/raw/pfx_user_client"), Paths.get("stubs/server/seed.json"));
    }

    public static void main(String[] args) throws Exception {
        StubServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : 8443);
        System.out.println("Backend stand-in listening on " + s.baseUrl() + " (Koin half under " + s.baseUrl() + "base/)");
    }

    private StubServer(int port, Path keyStore, Path seedFile) throws Exception {
        System.setProperty("java.awt.headless", "true");
        seed = JsonParser.parseString(new String(Files.readAllBytes(seedFile), StandardCharsets.UTF_8)).getAsJsonObject();
        sched = seed.getAsJsonObject("scheduling");
        tokenTtl = seed.get("tokenTtlSeconds").getAsLong() * 1000;
        sessionTtl = seed.get("sessionTtlSeconds").getAsLong() * 1000;
        Pki.RND.nextBytes(jwtKey);
        load();
        routes();
        KeyStore ks = KeyStore.getInstance("PKCS12");
        try (InputStream in = Files.newInputStream(keyStore)) { ks.load(in, KS_PASS.toCharArray()); }
        KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        kmf.init(ks, KS_PASS.toCharArray());
        TrustManager anyClient = new X509TrustManager() {
            public void checkClientTrusted(X509Certificate[] c, String a) { }
            public void checkServerTrusted(X509Certificate[] c, String a) { }
            public X509Certificate[] getAcceptedIssuers() { return new X509Certificate[0]; }
        };
        SSLContext ctx = SSLContext.getInstance("TLS");
        ctx.init(kmf.getKeyManagers(), new TrustManager[]{anyClient}, null);
        http = HttpsServer.create(new InetSocketAddress(port), 0);
        http.setHttpsConfigurator(new HttpsConfigurator(ctx) {
            @Override public void configure(HttpsParameters p) {
                SSLParameters sp = ctx.getDefaultSSLParameters();
                sp.setWantClientAuth(true);
                p.setSSLParameters(sp);
            }
        });
        http.createContext("/", this::handle);
        http.setExecutor(exec);
        http.start();
        base = "https://localhost:" + http.getAddress().getPort() + "/";
    }

    public void stop() { http.stop(0); exec.shutdownNow(); }
    public int port() { return http.getAddress().getPort(); }
    public String baseUrl() { return base; }
    public List<Hit> hits() { synchronized (hits) { return new ArrayList<>(hits); } }

    /** Creates an authentication ("common") or data-sharing ("sharing") request, as a third-party application would;
     *  with a deviceId it also becomes a notification of that device. Returns the request's JWT. */
    public synchronized String createRequest(String deviceId, String application, String type, String scope) {
        JsonObject q = new JsonObject();
        q.addProperty("application", application);
        q.addProperty("type", type);
        q.addProperty("scope", scope);
        return ask(deviceId, q).jwt;
    }

    private void handle(HttpExchange x) throws IOException {
        Req r = new Req(x);
        int status = 200;
        String type = "application/json; charset=utf-8", loc = null;
        byte[] out;
        try {
            Object res;
            synchronized (this) { res = dispatch(r); }
            if (res instanceof Raw) { Raw w = (Raw) res; status = w.status; type = w.type; loc = w.location; out = w.body; }
            else if (res == null) { status = 204; out = new byte[0]; }
            else out = gson.toJson(res).getBytes(StandardCharsets.UTF_8);
        } catch (Api e) {
            status = e.status;
            out = gson.toJson(o("parserVersion", 1, "application", "backend-stand-in", "code", e.code,
                    "title", e.status == 401 ? "Não autorizado" : e.status == 404 ? "Não encontrado" : "Atenção",
                    "messageKey", e.key, "message", e.getMessage())).getBytes(StandardCharsets.UTF_8);
        } catch (IllegalArgumentException e) {
            status = 400;
            out = gson.toJson(o("code", 400, "title", "Atenção", "messageKey", "error_bad_request", "message", e.getMessage())).getBytes(StandardCharsets.UTF_8);
        } catch (Exception e) {
            e.printStackTrace();
            status = 500;
            out = gson.toJson(o("code", 500, "title", "Erro", "messageKey", "generic_error", "message", String.valueOf(e))).getBytes(StandardCharsets.UTF_8);
        }
        String rq = x.getRequestURI().getRawQuery();
        synchronized (hits) { hits.add(new Hit(r.method, x.getRequestURI().getRawPath() + (rq == null ? "" : "?" + rq), r.hd("Authorization"), r.text, status)); }
        x.getResponseHeaders().set("Content-Type", type);
        if (loc != null) x.getResponseHeaders().set("Location", loc);
        x.sendResponseHeaders(status, out.length == 0 ? -1 : out.length);
        if (out.length > 0) x.getResponseBody().write(out);
        x.close();
    }

    private Object dispatch(Req r) throws Exception {
        boolean path = false;
        for (Object[] rt : routes) {
            Matcher m = ((Pattern) rt[1]).matcher(r.path);
            if (!m.matches()) continue;
            path = true;
            if (!rt[0].equals(r.method)) continue;
            r.m = m;
            return ((H) rt[2]).on(r);
        }
        throw path ? err(405, "error_method", "Método não permitido") : err(404, "not_found_error", "Caminho desconhecido: " + r.path);
    }

    private void on(String method, String re, H h) { routes.add(new Object[]{method, Pattern.compile(re), h}); }

    // ---------------------------------------------------------------- seed

    private void load() {
        int i = 0;
        for (JsonElement e : seed.getAsJsonArray("people")) {
            JsonObject j = e.getAsJsonObject();
            Person p = new Person();
            p.j = j; p.n = i++; p.name = str(j, "name"); p.cpf = norm(str(j, "cpf")); p.rg = norm(str(j, "rg")); p.code = norm(str(j, "code"));
            p.place = norm(str(j, "place")); p.qr = str(j, "qr"); p.password = str(j, "password"); p.photo = Pki.portrait(p.n);
            p.blocked = bool(j, "blocked"); p.expired = bool(j, "expired"); p.validator = bool(j, "validator");
            p.polls = j.has("pendingPolls") ? j.get("pendingPolls").getAsInt() : 0;
            people.add(p);
            if (j.has("certificatePassword")) {
                Account a = account(p.cpf, p.name, sha(str(j, "certificatePassword")));
                int k = 0;
                for (JsonElement d : arr(j, "signaturesDaysAgo")) {
                    Sig s = new Sig();
                    s.uuid = uuid(); s.name = "Contrato " + (++k) + ".pdf"; s.format = k % 3 == 0 ? "CAdES_AD_RB" : "PAdES_AD_RB";
                    s.at = LocalDate.now().minusDays(d.getAsLong()).atTime(12, 0).minusMinutes(k).atZone(ZoneId.systemDefault()).toInstant().toEpochMilli();
                    a.sigs.add(s);
                }
            }
            for (JsonElement x : arr(j, "emissions")) {
                JsonObject o = x.getAsJsonObject();
                Emission m = new Emission();
                m.p = p; m.ticket = str(o, "ticket"); m.password = str(o, "ticketPassword"); m.kind = str(o, "kind"); m.product = str(o, "product");
                boolean pj = "eCNPJ".equals(m.kind);
                m.doc = pj ? norm(str(o, "cnpj")) : p.cpf;
                m.name = pj ? str(o, "company") : p.name;
                emissions.put(m.ticket, m);
                Ticket t = new Ticket();
                t.ticket = m.ticket; t.product = m.product; t.cpf = p.cpf;
                tickets.put(t.ticket, t);
            }
        }
        for (JsonElement e : arr(sched, "tickets")) {
            JsonObject j = e.getAsJsonObject();
            Ticket t = new Ticket();
            t.ticket = str(j, "ticket"); t.product = str(j, "product"); t.cpf = norm(str(j, "cpf")); t.status = j.get("status").getAsInt();
            t.at = LocalDate.now().plusDays(j.get("inDays").getAsInt()).atTime(LocalTime.parse(str(j, "hour")));
            t.user = j.getAsJsonObject("user"); t.reason = str(j, "reason"); t.image = "seed"; t.filename = "documento.jpg";
            tickets.put(t.ticket, t);
        }
    }

    private Account account(String doc, String name, String pwd) {
        Account a = new Account();
        a.doc = doc; a.name = name; a.pwd = pwd.toUpperCase(); a.userCode = "UC" + doc;
        a.cades = nameUuid("contract:cades:" + doc); a.pades = nameUuid("contract:pades:" + doc);
        accounts.put(doc, a);
        return a;
    }

    // ---------------------------------------------------------------- routes

    private void routes() {
        // device registration, tokens and agreements
        on("POST", "/api/v2/acknowledgments", r -> ack(r, true));
        on("POST", "/api/v1/acknowledgments", r -> ack(r, false));
        on("POST", "/api/v2/agreements", r -> {
            Device d = dev(r);
            String id = r.s("deviceId"), kind = r.s("kind");
            int ag = num(r.s("agreementId"), 0);
            if (id != null && !id.equals(d.id)) throw err(403, "error_device_mismatch", "deviceId não corresponde ao token");
            if (agreement(ag) == null) throw err(404, "error_agreement_not_found", "Termo " + ag + " não encontrado");
            if ("optin".equals(kind)) d.agreements.add(ag);
            else if ("optout".equals(kind)) {
                d.agreements.clear();
                for (Cred c : creds.values()) if (d.id.equals(c.device)) c.device = null;
            } else throw err(400, "error_agreement_kind", "kind deve ser optin ou optout");
            return token(d);
        });
        on("GET", "/api/v2/agreements", r -> {
            dev(r);
            int id = num(r.q("id"), 0);
            if (agreement(id) == null) throw err(404, "error_agreement_not_found", "Termo " + id + " não encontrado");
            return o("agreement", base + "terms/" + id);
        });
        on("GET", "/terms/(\\d+)", r -> {
            JsonObject a = agreement(num(r.g(1), 0));
            if (a == null) throw err(404, "error_agreement_not_found", "Termo não encontrado");
            return html("<h1>" + str(a, "title") + "</h1><p>" + str(a, "text") + "</p>");
        });

        // liveness
        on("POST", "/api/v2/biometrics/infos", r -> {
            dev(r);
            JsonObject f = seed.getAsJsonObject("facetec");
            return o("licenseText", str(f, "licenseText"), "publicKey", str(f, "publicKey"));
        });
        on("GET", "/biometrics/session-token", r -> {
            Device d = dev(r);
            String t = uuid();
            d.sessions.put(t, now() + sessionTtl);
            return o("sessionToken", t);
        });
        on("POST", "/api/v2/password", r -> {
            Device d = dev(r);
            return o("faceMatch", scanOk(d, r.s("faceScan")) && creds.values().stream().anyMatch(c -> d.id.equals(c.device)));
        });

        // credentials
        on("GET", "/api/v2/credentials", r -> {
            Device d = dev(r);
            String qr = r.q("qrcode"), rg = norm(r.q("rg")), sn = norm(r.q("sn"));
            for (Person p : people)
                if (qr != null ? qr.equalsIgnoreCase(hexOf(p.qr)) || qr.equals(p.qr) : !rg.isEmpty() && rg.equals(p.rg) && sn.equals(p.code))
                    return relation(d, rgCred(p));
            throw err(404, "not_found_error", "Documento não encontrado");
        });
        on("GET", "/api/v2/credentials/", r -> {
            Device d = dev(r);
            List<Object> out = new ArrayList<>();
            for (Cred c : creds.values()) {
                if (!d.id.equals(c.device)) continue;
                String st = c.revoked ? "Revoked" : c.polls > 0 ? "Pending" : expired(c) ? "Expired" : "Ready";
                if (c.polls > 0 && !c.revoked) c.polls--;
                out.add(o("uuid", c.uuid, "status", st, "expiration", ts(c.na != 0 ? c.na : now() + 365 * DAY), "credentialType", c.credentialType));
            }
            return out;
        });
        on("GET", "/api/v2/credentials/([0-9a-fA-F]{64})", r -> {
            Device d = dev(r);
            String h = r.g(1).toLowerCase();
            for (Person p : people) if (h.equals(Pki.hex(Pki.sha256(p.qr.getBytes(StandardCharsets.UTF_8))))) return relation(d, rgCred(p));
            for (Cred c : creds.values())
                if (h.equals(Pki.hex(Pki.sha256(c.uuid.getBytes(StandardCharsets.UTF_8))))) {
                    if (c.revoked) throw err(403, 100, "error_credential_revoked", "Credencial revogada");
                    return relation(d, c);
                }
            throw err(404, "not_found_error", "Documento não encontrado");
        });
        on("POST", "/api/v2/credentials/([^/]+)", r -> {
            Device d = dev(r);
            if (d.agreements.isEmpty()) throw err(403, "error_agreement_required", "Aceite os termos antes de buscar a credencial");
            Cred c = cred(r.g(1));
            if (c.revoked) throw err(410, 100, "error_credential_revoked", "Credencial revogada");
            String scan = r.s("faceScan");
            if (scan != null && !scan.isEmpty()) {
                if (!scanOk(d, scan)) throw err(400, 1001, "liveness_error", "A biometria não confere com a sessão de prova de vida");
                c.device = d.id;
            } else if (!d.id.equals(c.device)) throw err(400, 1002, "liveness_required", "Prova de vida obrigatória para esta credencial");
            if (c.polls > 0) throw err(409, 1917, "document_pending", "Credencial em processamento; tente mais tarde");
            issue(c);
            return List.of(o("uuid", c.uuid, "x509", c.pem, "credentialType", c.credentialType));
        });
        on("DELETE", "/api/v2/credentials/([^/]+)", r -> {
            Device d = dev(r);
            Cred c = cred(r.g(1));
            if ("true".equals(r.q("revoke"))) {
                revoke(c, r.q("ticket"), r.q("password"));
                return "Credencial revogada";
            }
            if (!d.id.equals(c.device)) throw err(404, "error_credential_not_found", "Credencial não vinculada a este aparelho");
            c.device = null;
            return "Credencial desvinculada";
        });
        on("GET", "/api/v2/validations/(.+)", r -> {
            dev(r);
            String v = r.g(1);
            Cred c = creds.get(v);
            if (c != null) {
                if (c.revoked) throw err(410, 100, "error_credential_revoked", "Credencial revogada");
                if (c.pem == null || c.device == null) throw err(404, "not_found_error", "Credencial não encontrada");
                if (expired(c)) throw err(410, "error_credential_expired", "Credencial expirada");
                return new Raw(200, "text/plain; charset=utf-8", null, c.pem);
            }
            for (Person p : people) if (v.equals(p.qr)) return validated(p);
            throw err(404, "not_found_error", "Documento não encontrado");
        });
        on("GET", "/api/v2/validations", r -> {
            dev(r);
            String rg = norm(r.q("rg")), place = norm(r.q("place")), special = norm(r.q("special"));
            for (Person p : people)
                if (!rg.isEmpty() && rg.equals(p.rg) && (place.isEmpty() || place.equals(p.place)) && (special.isEmpty() || special.equals(p.code)))
                    return validated(p);
            throw err(404, "not_found_error", "Documento não encontrado");
        });
        on("POST", "/api/v1/document/pdf", r -> {
            Cred c = own(dev(r), r.s("uuid"));
            if (c.pem == null) throw err(409, 1917, "document_pending", "Credencial ainda não emitida");
            List<String> l = new ArrayList<>();
            if (c.p != null && c.acct == null) {
                JsonObject j = c.p.j;
                l.add("Nome: " + c.p.name);
                l.add("Registro Geral: " + str(j, "rg") + "    Via: " + str(j, "via"));
                l.add("CPF: " + mask(c.p.cpf));
                l.add("Data de nascimento: " + LocalDate.parse(str(j, "birthDate")).format(BR) + "    Naturalidade: " + str(j, "birthPlace"));
                l.add("Filiação: " + str(j, "mother") + (str(j, "father").isEmpty() ? "" : " / " + str(j, "father")));
                l.add("Data de expedição: " + LocalDate.parse(str(j, "issuedOn")).format(BR));
            } else {
                l.add("Titular: " + c.name);
                l.add("Documento: " + mask(c.doc));
                l.add("Certificado: " + c.credentialType + " A3 em nuvem");
            }
            l.add("Credencial: " + c.uuid);
            l.add("Válida até: " + BR.format(new Date(c.na).toInstant().atZone(ZoneId.systemDefault())));
            l.add("Gerado em: " + ts(now()));
            return o("document", b64(Pki.pdf("Documento digital", l)));
        });

        // cloud certificates: emission, authentication, signatures
        on("GET", "/api/v1/certificates/document", r -> {
            dev(r);
            Emission m = emission(r.q("ticket_number"), r.q("ticket_password"));
            return o("account_found", accounts.containsKey(m.doc), "document", m.doc);
        });
        on("POST", "/api/v2/certificates", r -> {
            Device d = dev(r);
            if (d.agreements.isEmpty()) throw err(403, "error_agreement_required", "Aceite os termos antes da emissão");
            Emission m = emission(r.s("ticketNumber"), r.s("ticketPassword"));
            if (m.cred != null && !creds.get(m.cred).revoked) throw err(409, "error_ticket_used", "Este ticket já foi usado para emitir um certificado");
            String usage = r.s("usagePassword");
            if (usage == null || usage.isBlank()) throw err(400, "error_usage_password", "Senha de uso obrigatória");
            Account a = accounts.get(m.doc);
            if (a != null && !a.pwd.equalsIgnoreCase(usage)) throw err(400, "invalid_password", "Senha de uso inválida (invalid password)");
            if (a == null) a = account(m.doc, m.name, usage);
            Cred c = newCred(m.kind, m.ticket);
            c.p = m.p; c.acct = a; c.name = m.name; c.doc = m.doc; c.device = d.id; c.agreementId = 3; c.credentialType = m.kind;
            c.revTicket = m.ticket; c.revPassword = m.password; c.keys = Pki.rsa(); c.nb = now() - 60_000; c.na = now() + 3 * 365 * DAY;
            c.cert = pki.userCert("CN=" + m.name + ":" + m.doc + ", OU=" + m.product + ", OU=Presencial, O=Carteira Local, C=BR",
                    c.keys.getPublic(), new Date(c.nb), new Date(c.na));
            c.pem = Pki.pem("CERTIFICATE", c.cert.getEncoded());
            m.cred = c.uuid;
            return o("success", true, "credentialUuid", c.uuid, "description", m.product + " emitido", "subjectName", m.name + ":" + m.doc);
        });
        on("POST", "/api/v1/authentications", r -> {
            Device d = dev(r);
            JsonObject b = r.b();
            String clientName = client(r.s("client_id"), r.s("client_secret")), jti = r.s("authorization_id");
            Ask a = jti == null ? null : asks.get(jti);
            if (jti != null && a == null) throw err(404, "error_authorization_not_found", "Pedido de autorização não encontrado");
            if (a != null && !"1".equals(status(a))) throw err(409, "error_authorization_closed", "Este pedido já foi respondido ou expirou");
            if (b.has("deny") && !b.get("deny").isJsonNull() && b.get("deny").getAsBoolean()) {
                if (a != null) a.status = "3";
                return o("uuid", uuid(), "tokenType", "Bearer", "subject", "", "application", a != null ? a.app : clientName, "lifetime", "0",
                        "scope", a != null ? a.scope : "");
            }
            Cred c = own(d, r.s("certificate_alias"));
            String pwd = r.s("password");
            if (pwd == null || !pwd.equalsIgnoreCase(c.acct != null ? c.acct.pwd : sha(c.p.password)))
                throw err(400, "invalid_password", "Senha inválida (invalid password)");
            long life = b.has("lifetime") && !b.get("lifetime").isJsonNull() ? b.get("lifetime").getAsLong() : 0;
            boolean sharing = a != null && "sharing".equals(a.type);
            if (sharing && life <= 0) throw err(400, "error_sharing_lifetime", "Validade do compartilhamento inválida");
            Auth au = new Auth();
            au.uuid = uuid(); au.cred = c.uuid; au.app = a != null ? a.app : clientName; au.scope = a != null ? a.scope : "signature_session";
            au.exp = now() + 1000L * (life > 0 ? life : 3600);
            auths.put(au.uuid, au);
            if (a != null) a.status = "2";
            if (sharing) {
                Share s = new Share();
                s.app = a.app; s.appUuid = a.appUuid; s.authn = au.uuid; s.authz = a.jti; s.document = norm(displayId(c)); s.expire = au.exp;
                shares.add(s);
            }
            return o("uuid", au.uuid, "tokenType", "Bearer", "subject", c.name, "application", au.app, "lifetime", String.valueOf(life > 0 ? life : 3600), "scope", au.scope);
        });
        on("GET", "/api/v1/subjects/contracts", r -> {
            Cred c = signer(auth(r.hd("Authorization")));
            return o("userCode", c.acct.userCode, "signatures_types", List.of(o("signatureType", "CAdES_AD_RB", "contractUuid", c.acct.cades),
                    o("signatureType", "PAdES_AD_RB", "contractUuid", c.acct.pades)));
        });
        on("POST", "/api/v1/pad/pdf/signature", r -> {
            Auth au = auth(r.hd("Authorization"));
            Cred c = signer(au);
            JsonObject b = r.b(), cu = obj(b, "customizacao"), cm = obj(b, "commercial");
            if (!au.uuid.equals(str(obj(b, "oAuth"), "accessToken"))) throw err(401, "error_unauthorized", "accessToken não corresponde à autenticação");
            boolean cades = "cades".equalsIgnoreCase(str(obj(cu, "formato"), "tipo"));
            if (!c.acct.userCode.equals(str(cm, "usercode")) || !(cades ? c.acct.cades : c.acct.pades).equals(str(cm, "contractUUID")))
                throw err(403, "error_contract", "Contrato não corresponde ao formato pedido");
            byte[] pdf = b64d(str(b, "pdf"));
            String name = str(obj(cu, "folhaAssinatura"), "nomeArquivo");
            byte[] out = cades ? pki.cms(pdf, true, true, c.keys.getPrivate(), c.cert) : pki.pades(pdf, c.keys.getPrivate(), c.cert, c.name);
            record(c.acct, name == null ? "documento.pdf" : name, cades ? "CAdES_AD_RB" : "PAdES_AD_RB", cades ? out : null);
            return o("requestId", uuid(), "pdf", b64(out), "urlResposta", str(b, "urlResposta"), "response", "OK", "processingDate", now());
        });
        on("POST", "/api/v1/signatures", r -> {
            Cred c = signer(auth(r.hd("Authorization")));
            if (!c.uuid.equals(r.s("certificate_alias"))) throw err(403, "error_certificate_alias", "certificate_alias não corresponde à autenticação");
            List<Object> out = new ArrayList<>();
            for (JsonElement e : arr(r.b(), "hashes")) {
                JsonObject h = e.getAsJsonObject();
                byte[] data = b64d(str(h, "base64_content"));
                String hash = str(h, "hash"), f = String.valueOf(str(h, "signature_format"));
                if (hash != null && !hash.isEmpty() && !hash.equalsIgnoreCase(Pki.hex(Pki.sha256(data))))
                    throw err(400, "error_hash", "O hash não confere com o conteúdo de " + str(h, "alias"));
                byte[] cms = pki.cms(data, false, true, c.keys.getPrivate(), c.cert);
                byte[] file = f.startsWith("PAdES") ? pki.pades(data, c.keys.getPrivate(), c.cert, c.name)
                        : f.startsWith("CAdES") ? pki.cms(data, true, true, c.keys.getPrivate(), c.cert) : cms;
                record(c.acct, str(h, "alias"), f, cms);
                out.add(o("id", str(h, "id"), "raw_signature", b64(cms), "file_base64_signed", b64(file)));
            }
            return o("signatures", out);
        });
        on("GET", "/api/v1/certificates/([^/]+)/signatures", r -> {
            String h1 = r.hd("Authorization"), h2 = r.hd("DeviceToken");
            Auth au = authOf(h1) != null ? authOf(h1) : authOf(h2);
            Device d = devOf(h2) != null ? devOf(h2) : devOf(h1);
            if (au == null || d == null) throw err(401, "error_unauthorized", "Token do aparelho e autenticação do certificado são obrigatórios");
            Cred c = cred(r.g(1));
            if (!c.uuid.equals(au.cred) || c.acct == null) throw err(403, "error_certificate_alias", "A autenticação não é deste certificado");
            List<Sig> in = sigs(c.acct, r.q("initial_date"), r.q("end_date"), null);
            int size = Math.max(1, num(r.q("size"), 10)), page = Math.max(0, num(r.q("page"), 0));
            List<Object> items = new ArrayList<>();
            for (int i = page * size; i < Math.min(in.size(), (page + 1) * size); i++) items.add(o("uuid", in.get(i).uuid, "date", ts(in.get(i).at)));
            return o("totalSignatures", String.valueOf(in.size()), "totalPages", String.valueOf(Math.max(1, (in.size() + size - 1) / size)), "signatures", items);
        });
        on("GET", "/api/v2/signatures", r -> {
            Cred c = own(dev(r), r.q("certificate_alias"));
            if (c.acct == null) throw err(404, "document_without_certificate", "Esta credencial não tem certificado em nuvem");
            List<Object> out = new ArrayList<>();
            for (Sig s : sigs(c.acct, r.q("initial_date"), r.q("end_date"), r.q("format")))
                out.add(o("createTimestamp", ts(s.at), "data", BR.format(new Date(s.at).toInstant().atZone(ZoneId.systemDefault())),
                        "signature", s.cms == null ? "" : b64(s.cms.getBytes(StandardCharsets.ISO_8859_1)), "name", s.name, "format", s.format,
                        "uuid", s.uuid, "timestamp", String.valueOf(s.at)));
            return o("content", out, "totalElements", out.size());
        });

        // notifications and sharings
        on("GET", "/api/v1/notifications", r -> {
            Device d = dev(r);
            if (r.q("uuid") != null && !r.q("uuid").equals(d.id)) throw err(403, "error_device_mismatch", "uuid não corresponde ao aparelho do token");
            return notifications(d, null);
        });
        on("GET", "/api/v1/notifications/status", r -> notifications(dev(r), r.q("statusId")));
        on("PUT", "/api/v1/notifications/([^/]+)", r -> {
            Device d = dev(r);
            String st = r.s("status");
            for (Ask a : asks.values())
                if (r.g(1).equals(a.notif) && d.id.equals(a.device)) {
                    if (st == null || !st.matches("[1-4]")) throw err(400, "error_notification_status", "status deve ser 1, 2, 3 ou 4");
                    a.status = st;
                    return notif(a);
                }
            throw err(404, "not_found_error", "Notificação não encontrada");
        });
        on("POST", "/api/v1/sharing/findAll", r -> {
            Device d = dev(r);
            Set<String> docs = new HashSet<>();
            for (JsonElement e : arr(r.b(), "document")) docs.add(norm(e.getAsString()));
            Set<String> mine = new HashSet<>();
            for (Cred c : creds.values()) if (d.id.equals(c.device)) mine.add(norm(displayId(c)));
            List<Object> out = new ArrayList<>();
            for (Share s : shares)
                if (docs.contains(s.document) && mine.contains(s.document))
                    out.add(o("application", s.app, "expire", ts(s.expire), "authenticationUuid", s.authn, "authorizationUuid", s.authz,
                            "applicationUuid", s.appUuid, "document", s.document, "denied", s.denied));
            return out;
        });
        on("POST", "/api/v1/sharing/denied/([^/]+)", r -> {
            Cred c = own(dev(r), r.s("certificate_alias"));
            String pw = r.s("password");
            if (pw == null || !pw.matches("[0-9a-fA-F]{64}")) throw err(400, "invalid_password", "Senha inválida (invalid password)");
            int n = 0;
            for (Share s : shares) if (s.appUuid.equals(r.g(1)) && s.document.equals(norm(displayId(c))) && !s.denied) { s.denied = true; n++; }
            if (n == 0) throw err(404, "error_sharing_not_found", "Compartilhamento não encontrado");
            return "Compartilhamento revogado";
        });

        // duplicates and recovery
        on("GET", "/api/v2/duplicate", r -> {
            dev(r);
            Person p = byRg(r.q("rg"));
            JsonObject du = obj(p.j, "duplicate");
            boolean ok = bool(du, "eligible");
            return o("postos", ok ? seed.get("stations") : new JsonArray(), "eligible", ok, "codigo", num(str(du, "code"), 3), "descricao", str(du, "description"));
        });
        on("POST", "/api/v2/duplicate", r -> {
            Device d = dev(r);
            Person p = byRg(r.s("rg"));
            if (!bool(obj(p.j, "duplicate"), "eligible")) throw err(403, "rg_doesnt_eligible", "Documento não apto a segunda via");
            int posto = num(r.s("idPosto"), -1);
            boolean found = false;
            for (JsonElement e : seed.getAsJsonArray("stations")) found |= e.getAsJsonObject().get("Id").getAsInt() == posto;
            if (!found) throw err(400, "error_station", "Posto " + posto + " desconhecido");
            String pay = r.s("tipoPagamento"), mail = r.s("email");
            if (!"1".equals(pay) && !"2".equals(pay)) throw err(400, "error_payment", "tipoPagamento deve ser 1 (isenção) ou 2 (pagamento)");
            if ("2".equals(pay) && (mail == null || !mail.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+"))) throw err(400, "emails_invalid", "E-mail inválido");
            if (!scanOk(d, r.s("faceScan"))) throw err(400, 1001, "liveness_error", "A biometria não confere com a sessão de prova de vida");
            Cred c = null;
            for (Cred x : creds.values()) if (x.p == p && "TEMP".equals(x.kind) && !x.revoked && !expired(x)) c = x;
            if (c == null) {
                c = newCred("TEMP", p.rg);
                c.p = p; c.name = p.name; c.agreementId = 2; c.credentialType = RG_TYPE;
                c.polls = p.j.has("duplicatePendingPolls") ? p.j.get("duplicatePendingPolls").getAsInt() : 1;
                c.revTicket = str(obj(p.j, "revocation"), "ticket"); c.revPassword = str(obj(p.j, "revocation"), "password");
            }
            c.device = d.id;
            return o("uuid", c.uuid, "agreement", base + "terms/2", "agreementId", 2);
        });
        on("POST", "/api/v1/recovery/password", r -> {
            Device d = dev(r);
            Account a = subject(r.s("document"));
            if (!a.pwd.equalsIgnoreCase(String.valueOf(r.s("currentWalletPassword")))) throw err(400, "current_password_invalid", "Senha inválida (password invalid)");
            if (!scanOk(d, r.s("map3DFace"))) throw err(400, 1001, "biometrics_invalid", "A biometria não confere (facematch failed)");
            String nw = r.s("newWalletPassword");
            if (nw == null || nw.isBlank()) throw err(400, "error_new_password", "Nova senha obrigatória");
            a.pwd = nw.toUpperCase();
            return null;
        });
        on("POST", "/api/v1/recovery/device", r -> {
            Device d = dev(r);
            Account a = subject(r.s("document"));
            if (!a.pwd.equalsIgnoreCase(String.valueOf(r.s("currentWalletPassword")))) throw err(400, "current_password_invalid", "Senha inválida (password invalid)");
            if (!scanOk(d, r.s("map3DFace"))) throw err(400, 1001, "biometrics_invalid", "A biometria não confere (facematch failed)");
            List<Object> out = new ArrayList<>();
            for (Cred c : creds.values()) if (c.acct == a && !c.revoked) out.add(o("certificateUuid", c.uuid));
            return out;
        });

        // Koin half: change of certificate password, revocation
        on("POST", "/api/v1/subjects/change-password", r -> {
            dev(r);
            Account a = subject(r.s("document"));
            String nw = r.s("new_password");
            if (!a.pwd.equalsIgnoreCase(String.valueOf(r.s("current_password")))) throw err(400, "current_password_invalid", "Senha atual inválida");
            if (nw == null || nw.isBlank() || !nw.equalsIgnoreCase(r.s("new_password_confirmation"))) throw err(400, "password_do_not_match", "As senhas não conferem");
            a.pwd = nw.toUpperCase();
            return null;
        });
        on("GET", "/api/v1/revocations/reasons", r -> { dev(r); return seed.get("revocationReasons"); });
        on("PATCH", "/api/v1/revocations/credential", r -> {
            dev(r);
            boolean known = false;
            for (JsonElement e : seed.getAsJsonArray("revocationReasons")) known |= e.getAsJsonObject().get("id").getAsString().equals(r.s("reason"));
            if (!known) throw err(400, "error_revocation_reason", "Motivo de revogação desconhecido");
            revoke(cred(r.s("credentialUuid")), r.s("ticket"), r.s("passphrase"));
            return "Credencial revogada";
        });

        // Koin half: scheduling at the certificate office
        on("POST", "/api/v1/schedules/scheduler", r -> {
            dev(r);
            rd(r.s("rdCode"));
            Ticket t = ticket(r.s("ticketNumber"));
            if (!t.cpf.isEmpty() && !t.cpf.equals(norm(r.s("document")))) throw err(400, "error_ticket_document", "O CPF não corresponde ao ticket");
            if (t.status == 1 || t.status >= 5) throw err(409, "error_ticket_scheduled", "Este ticket já tem agendamento: " + STATUS[t.status]);
            user(t, r);
            t.status = 3;
            return o("detail", "Pré-agendamento registrado", "ticketNumer", t.ticket, "product", t.product);
        });
        on("GET", "/api/v1/schedules/certificate-office/date/avaliable", r -> {
            dev(r);
            rd(r.q("rdCode"));
            Ticket t = ticket(r.q("ticketNumber"));
            LocalDate from = day(r.q("startDate")), to = day(r.q("endDate"));
            List<Object> out = new ArrayList<>();
            for (LocalDate d = from; !d.isAfter(to) && d.isBefore(from.plusDays(400)); d = d.plusDays(1))
                if (!free(d, t).isEmpty()) out.add(o("date", d.format(DMY)));
            return out;
        });
        on("GET", "/api/v1/schedules/certificate-office/time/avaliable", r -> {
            dev(r);
            rd(r.q("rdCode"));
            Ticket t = ticket(r.q("ticketNumber"));
            List<Object> out = new ArrayList<>();
            for (String[] s : free(day(r.q("day")), t)) out.add(o("hourBegin", s[0], "hourEnd", s[1]));
            return out;
        });
        on("GET", "/api/v1/schedules/file/status/([^/]+)", r -> {
            dev(r);
            Ticket t = ticket(r.g(1));
            return o("motivo", t.status == 4 ? t.reason : "", "id", t.status,
                    "status", t.image == null ? "PENDENTE" : t.status == 4 ? "RECUSADO" : "RECEBIDO", "descricao", STATUS[t.status]);
        });
        on("GET", "/api/v1/schedules/scheduler/([^/]+)", r -> {
            dev(r);
            Ticket t = ticket(r.g(1));
            if (t.status == 0) throw err(404, "error_ticket_not_scheduled", "Este ticket ainda não tem pré-agendamento");
            return o("date", t.at == null ? "" : t.at.withNano(0).format(DateTimeFormatter.ISO_LOCAL_DATE_TIME), "ticketNumber", t.ticket,
                    "product", t.product, "statusDescription", STATUS[t.status], "user", t.user, "statusCode", t.status);
        });
        on("PUT", "/api/v1/schedules/scheduler/([^/]+)", r -> {
            dev(r);
            rd(r.s("rdCode"));
            Ticket t = ticket(r.g(1));
            if (t.status == 0) throw err(409, "error_ticket_not_scheduled", "Faça o pré-agendamento antes");
            if (t.image == null) throw err(409, "error_document_missing", "Envie a foto do documento antes de agendar");
            if (t.status >= 5) throw err(409, "error_ticket_scheduled", STATUS[t.status]);
            book(t, r.s("date"));
            user(t, r);
            return o("date", t.at.toString(), "ticketNumber", t.ticket);
        });
        on("PUT", "/api/v1/schedules/scheduler/remake/([^/]+)", r -> {
            dev(r);
            rd(r.s("rdCode"));
            Ticket t = ticket(r.g(1));
            if (t.status == 0 || t.status >= 5) throw err(409, "error_ticket_scheduled", "Não é possível reagendar: " + STATUS[t.status]);
            if (t.status == 4) throw err(409, "error_document_refused", "Reenvie o documento recusado antes de reagendar");
            book(t, r.s("date"));
            return o("date", t.at.toString(), "ticketNumber", t.ticket);
        });
        on("DELETE", "/api/v1/schedules/scheduler/([^/]+)", r -> {
            dev(r);
            Ticket t = ticket(r.g(1));
            if (t.at == null || t.status == 0) throw err(409, "error_ticket_not_scheduled", "Este ticket não tem agendamento");
            if (t.status == 2 || t.status >= 5) throw err(409, "error_ticket_closed", "Não é possível cancelar: " + STATUS[t.status]);
            t.status = 2;
            return o("ticketNumber", t.ticket, "product", t.product,
                    "detail", "Agendamento de " + t.at.format(BR) + " às " + t.at.toLocalTime() + " cancelado");
        });
        on("POST", "/api/v1/schedules/file/upload", r -> {
            dev(r);
            Ticket t = ticket(r.s("ticketNumber"));
            if (t.status == 0) throw err(409, "error_ticket_not_scheduled", "Faça o pré-agendamento antes");
            upload(t, r);
            return o("message", "Documento recebido");
        });
        on("PUT", "/api/v1/schedules/file/upload", r -> {
            dev(r);
            Ticket t = ticket(r.s("ticketNumber"));
            if (t.image == null) throw err(409, "error_document_missing", "Nenhum documento enviado para este ticket");
            upload(t, r);
            if (t.status == 4) { t.status = 3; t.reason = null; }
            return o("message", "Documento atualizado");
        });

        // pages and hooks outside the app's API: the eCPF web page (string cpf_webview) and test requests
        on("GET", "/cpf/webview", r -> html("<h1>Certificado digital em nuvem</h1><form action=\"/cpf/check\">"
                + "<input type=\"hidden\" name=\"deviceId\" value=\"" + String.valueOf(r.q("deviceId")).replace("\"", "") + "\">"
                + "<p>Ticket <input name=\"ticket\"></p><p>Senha de emissão <input name=\"password\" type=\"password\"></p>"
                + "<p>Senha de uso <input name=\"usage\" type=\"password\"></p><button>Continuar</button></form>"));
        on("GET", "/cpf/check", r -> {
            Emission m = emission(r.q("ticket"), r.q("password"));
            return new Raw(302, "text/plain", base + "cpf/done?uuid=" + nameUuid("ticket:" + m.ticket) + "&ticket=" + m.ticket + "&pass_emission="
                    + java.net.URLEncoder.encode(r.q("password"), StandardCharsets.UTF_8) + "&doc_account=" + m.doc + "&pwd_account="
                    + java.net.URLEncoder.encode(String.valueOf(r.q("usage")), StandardCharsets.UTF_8), "");
        });
        on("GET", "/cpf/done", r -> html("<h1>Ticket " + String.valueOf(r.q("ticket")).replaceAll("\\D", "") + " validado</h1>"));
        on("POST", "/stub/requests", r -> {
            String dv = r.s("deviceId");
            if (dv != null && !devices.containsKey(dv)) throw err(404, "error_device", "Aparelho desconhecido");
            Ask a = ask(dv, r.b());
            return o("jti", a.jti, "jwt", a.jwt, "notificationUuid", a.notif);
        });
    }

    // ---------------------------------------------------------------- handlers' helpers

    private Object ack(Req r, boolean full) {
        String id = r.s("deviceId");
        if (id == null || id.isBlank()) throw err(400, "error_device_required", "deviceId obrigatório");
        Device d = devices.get(id);
        if (d == null) {
            devices.put(id, d = new Device(id));
            for (JsonElement e : seed.getAsJsonArray("requests")) ask(id, e.getAsJsonObject());
        }
        String push = r.s("pushId") != null ? r.s("pushId") : r.s("pushNotificationToken");
        if (push != null) d.pushId = push;
        tokens.values().removeIf(t -> t.exp < now());
        Map<String, Object> res = token(d);
        if (full) res.put("configuration", o("otp-time", now(), "otp-seed", 37, "otp-factor", 73, "facetec-match-level", 4));
        return res;
    }

    private Map<String, Object> token(Device d) {
        String code = Pki.hex(rnd(20));
        tokens.put(code, new Token(d.id, now() + tokenTtl));
        return o("authorization-code", code, "authorization-type", "Bearer");
    }

    private Device dev(Req r) {
        Device d = devOf(r.hd("Authorization"));
        if (d == null) throw err(401, "error_unauthorized", "Token ausente, inválido ou expirado");
        return d;
    }

    private Device devOf(String h) {
        Token t = h == null ? null : tokens.get(bare(h));
        return t == null || t.exp < now() ? null : devices.get(t.device);
    }

    private Auth authOf(String h) {
        Auth a = h == null ? null : auths.get(bare(h));
        return a == null || a.exp < now() ? null : a;
    }

    private Auth auth(String h) {
        Auth a = authOf(h);
        if (a == null) throw err(401, "error_unauthorized", "Autenticação do certificado ausente ou expirada");
        return a;
    }

    private static String bare(String h) {
        h = h.trim();
        int i = h.indexOf(' ');
        return i >= 0 ? h.substring(i + 1).trim() : h;
    }

    private JsonObject agreement(int id) {
        for (JsonElement e : seed.getAsJsonArray("agreements")) if (e.getAsJsonObject().get("id").getAsInt() == id) return e.getAsJsonObject();
        return null;
    }

    private String client(String id, String secret) {
        for (JsonElement e : seed.getAsJsonArray("clients")) {
            JsonObject c = e.getAsJsonObject();
            if (str(c, "id").equals(id) && str(c, "secret").equals(secret)) return str(c, "name");
        }
        throw err(403, "error_client", "Aplicação cliente não autorizada");
    }

    private boolean scanOk(Device d, String scan) {
        if (scan == null || scan.isBlank()) return false;
        String txt = scan;
        try { txt += new String(Base64.getMimeDecoder().decode(scan), StandardCharsets.ISO_8859_1); } catch (IllegalArgumentException ignored) { }
        d.sessions.values().removeIf(e -> e < now());
        for (String t : d.sessions.keySet()) if (txt.contains(t)) return true;
        return false;
    }

    private Object relation(Device d, Cred c) {
        return o("uuid", c.uuid, "related", c.device != null && !c.device.equals(d.id), "agreement", base + "terms/" + c.agreementId, "agreementId", c.agreementId);
    }

    private Cred rgCred(Person p) {
        if (p.blocked) throw err(403, "error_document_blocked", "Documento bloqueado para uso digital");
        for (Cred c : creds.values()) if (c.p == p && "RG".equals(c.kind) && !c.revoked) return c;
        Cred c = newCred("RG", p.rg);
        c.p = p; c.name = p.name; c.polls = p.polls; c.expired = p.expired; c.agreementId = 1; c.credentialType = p.validator ? COP : RG_TYPE;
        c.revTicket = str(obj(p.j, "revocation"), "ticket"); c.revPassword = str(obj(p.j, "revocation"), "password");
        return c;
    }

    private Cred newCred(String kind, String key) {
        int n = serials.merge(kind + ":" + key, 1, Integer::sum);
        Cred c = new Cred();
        c.kind = kind;
        c.uuid = nameUuid(kind + ":" + key + ":" + n);
        creds.put(c.uuid, c);
        return c;
    }

    private Cred cred(String uuid) {
        Cred c = uuid == null ? null : creds.get(uuid);
        if (c == null) throw err(404, "error_credential_not_found", "Credencial não encontrada");
        return c;
    }

    /** A credential linked to this device, not revoked. */
    private Cred own(Device d, String uuid) {
        Cred c = cred(uuid);
        if (!d.id.equals(c.device)) throw err(404, "error_credential_not_found", "Credencial não vinculada a este aparelho");
        if (c.revoked) throw err(403, 100, "error_certificate_revoked", "Certificado revogado");
        return c;
    }

    private Cred signer(Auth au) {
        Cred c = cred(au.cred);
        if (c.revoked) throw err(403, 100, "error_certificate_revoked", "Certificado revogado");
        if (c.acct == null) throw err(404, "document_without_certificate", "Esta credencial não tem certificado em nuvem (subject not found)");
        return c;
    }

    private boolean expired(Cred c) { return c.expired || (c.na != 0 && c.na < now()); }

    private static String displayId(Cred c) { return c.acct != null ? c.doc : str(c.p.j, "rg"); }

    private void issue(Cred c) throws Exception {
        if (c.pem != null) return;
        Person p = c.p;
        boolean temp = "TEMP".equals(c.kind);
        c.nb = c.expired ? now() - 400 * DAY : now() - 60_000;
        c.na = c.expired ? now() - 35 * DAY : now() + (temp ? 30 : 365) * DAY;
        Map<String, String> at = new LinkedHashMap<>();
        at.put(OID + "200", gson.toJson(docFields(p)));
        at.put(OID + "230", gson.toJson(o("foto", p.photo)));
        at.put(OID + "63", gson.toJson(o("credential", o("tipo_credencial", "RG Digital", "uuid", c.credentialType))));
        if (temp) at.put(OID + "617", gson.toJson(o("provisorio", true)));
        c.pem = pki.attributeCert("CN=" + p.name + ":" + p.cpf + ", OU=RG Digital, O=Carteira Local, C=BR", new Date(c.nb), new Date(c.na), at);
    }

    private static Map<String, Object> docFields(Person p) {
        JsonObject j = p.j;
        String[] w = p.name.split(" ");
        int half = (w.length + 1) / 2;
        return o("nomeCidadao1", String.join(" ", List.of(w).subList(0, half)), "nomeCidadao2", String.join(" ", List.of(w).subList(half, w.length)),
                "nomeSocial", str(j, "socialName"), "numeroRegistro", str(j, "rg"), "cpf", mask(p.cpf), "documento1", mask(p.cpf), "documento2", "",
                "dataNascimento", str(j, "birthDate") + "T00:00:00.000Z", "dataEmissao", str(j, "issuedOn") + "T00:00:00.000Z",
                "naturalidade", str(j, "birthPlace"), "filiacao1", str(j, "mother"), "filiacao2", str(j, "father"), "orgaoExpedidor", "SSP/SP",
                "postoIdentificacao", str(j, "place"), "via", str(j, "via"),
                "maior65", String.valueOf(Period.between(LocalDate.parse(str(j, "birthDate")), LocalDate.now()).getYears() >= 65));
    }

    private Object validated(Person p) {
        if (p.blocked) throw err(403, "error_document_blocked", "Documento bloqueado");
        Map<String, Object> f = docFields(p);
        long nb = p.expired ? now() - 400 * DAY : LocalDate.parse(str(p.j, "issuedOn")).atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli();
        f.put("foto", p.photo);
        f.put("credential", o("tipo_credencial", "RG Digital"));
        f.put("date_start", nb);
        f.put("date_end", p.expired ? now() - 35 * DAY : now() + 365 * DAY);
        f.put("name", p.name);
        f.put("holder_cn", p.name + ":" + p.cpf);
        f.put("holder_ou", "RG Digital");
        f.put("holder_o", "Carteira Local");
        f.put("holder_c", "BR");
        f.put("issuer_cn", "AC Credenciais Digitais Local");
        f.put("issuer_ou", "Autoridade Certificadora de Teste");
        f.put("issuer_o", "Carteira Local");
        f.put("issuer_c", "BR");
        return o("fields", f);
    }

    private Emission emission(String ticket, String pw) {
        Emission m = ticket == null ? null : emissions.get(ticket);
        if (m == null || pw == null || !pwMatches(pw, m.password)) throw err(404, "error_ticket_invalid", "Ticket ou senha de emissão inválidos");
        return m;
    }

    private void revoke(Cred c, String ticket, String pw) {
        if (c.revoked) throw err(409, "error_credential_revoked", "Credencial já revogada");
        if (c.revTicket == null || !c.revTicket.equals(ticket) || pw == null || !pwMatches(pw, c.revPassword))
            throw err(403, "error_revocation_denied", "Ticket ou senha de revogação inválidos");
        c.revoked = true;
        for (Auth a : auths.values()) if (a.cred.equals(c.uuid)) a.exp = 0;
    }

    private Account subject(String doc) {
        Account a = accounts.get(norm(doc));
        if (a == null) throw err(404, "document_without_certificate", "Titular sem certificado em nuvem (subject not found)");
        return a;
    }

    private Person byRg(String rg) {
        for (Person p : people) if (p.rg.equals(norm(rg))) return p;
        throw err(404, "rg_doesnt_exist", "RG não encontrado");
    }

    private void record(Account a, String name, String format, byte[] cms) {
        Sig s = new Sig();
        s.uuid = uuid(); s.name = name; s.format = format; s.at = now(); s.cms = cms == null ? null : new String(cms, StandardCharsets.ISO_8859_1);
        a.sigs.add(s);
    }

    private List<Sig> sigs(Account a, String from, String to, String format) {
        LocalDate f = from == null || from.isBlank() ? LocalDate.MIN : day(from), t = to == null || to.isBlank() ? LocalDate.MAX : day(to);
        List<Sig> out = new ArrayList<>();
        for (Sig s : a.sigs) {
            LocalDate d = new Date(s.at).toInstant().atZone(ZoneId.systemDefault()).toLocalDate();
            if (!d.isBefore(f) && !d.isAfter(t) && (format == null || format.isBlank() || s.format.toLowerCase().contains(format.toLowerCase()))) out.add(s);
        }
        out.sort((x, y) -> Long.compare(y.at, x.at));
        return out;
    }

    private Ask ask(String device, JsonObject q) {
        Ask a = new Ask();
        String scope = str(q, "scope");
        a.jti = uuid(); a.device = device; a.app = str(q, "application") == null ? "Aplicação" : str(q, "application");
        a.appUuid = nameUuid("application:" + a.app); a.type = "sharing".equals(str(q, "type")) ? "sharing" : "common";
        a.scope = scope != null && scope.matches("single_signature|multi_signature|signature_session") ? scope : "single_signature";
        a.title = str(q, "title") == null ? "Pedido de " + a.app : str(q, "title");
        a.body = str(q, "body") == null ? a.app + " pede a sua autorização" : str(q, "body");
        a.notif = device == null ? null : uuid(); a.iat = now() / 1000; a.exp = a.iat + 86_400;
        String h = b64("{\"alg\":\"HS256\",\"typ\":\"JWT\"}".getBytes(StandardCharsets.UTF_8)),
               p = b64(gson.toJson(o("iat", a.iat, "exp", a.exp, "jti", a.jti, "signatureScope", a.scope, "applicationName", a.app,
                       "applicationType", a.type, "applicationUuid", a.appUuid)).getBytes(StandardCharsets.UTF_8));
        try {
            Mac mac = Mac.getInstance("HmacSHA256");
            mac.init(new SecretKeySpec(jwtKey, "HmacSHA256"));
            a.jwt = h + "." + p + "." + b64(mac.doFinal((h + "." + p).getBytes(StandardCharsets.UTF_8)));
        } catch (Exception e) { throw new IllegalStateException(e); }
        asks.put(a.jti, a);
        return a;
    }

    private static String status(Ask a) { return "1".equals(a.status) && a.exp * 1000 < now() ? "4" : a.status; }

    private List<Object> notifications(Device d, String st) {
        List<Object> out = new ArrayList<>();
        for (Ask a : asks.values()) if (d.id.equals(a.device) && (st == null || st.equals(status(a)))) out.add(0, notif(a));
        return out;
    }

    private Object notif(Ask a) {
        Device d = devices.get(a.device);
        String push = d.pushId == null ? "" : d.pushId;
        return o("device", o("pushUUID", push, "uuid", d.id),
                "payload", o("to", push, "data", o("notificationUUID", a.notif, "jwt", a.jwt), "notification", o("title", a.title, "body", a.body)),
                "status", status(a), "type", "sharing".equals(a.type) ? "sharing" : "authentication", "uuid", a.notif, "createTimestamp", ts(a.iat * 1000));
    }

    private void rd(String code) {
        for (JsonElement e : sched.getAsJsonArray("rdCodes")) if (e.getAsString().equals(code)) return;
        throw err(400, "error_rd_code", "Unidade " + code + " desconhecida");
    }

    private Ticket ticket(String n) {
        Ticket t = n == null ? null : tickets.get(n);
        if (t == null) throw err(404, "error_ticket_not_found", "Ticket " + n + " não encontrado");
        return t;
    }

    private static LocalDate day(String s) {
        for (String f : new String[]{"yyyy-MM-dd", "dd-MM-yyyy", "dd/MM/yyyy"})
            try { return LocalDate.parse(String.valueOf(s), DateTimeFormatter.ofPattern(f)); } catch (Exception ignored) { }
        throw err(400, "error_invalid_date", "Data inválida: " + s);
    }

    /** The open time slots of a day, leaving out those already taken by other tickets. */
    private List<String[]> free(LocalDate day, Ticket self) {
        List<String[]> out = new ArrayList<>();
        boolean wd = false;
        for (JsonElement e : sched.getAsJsonArray("weekdays")) wd |= e.getAsInt() == day.getDayOfWeek().getValue();
        for (JsonElement e : sched.getAsJsonArray("closedDates")) wd &= !e.getAsString().equals(day.toString());
        if (!wd || !day.isAfter(LocalDate.now())) return out;
        for (JsonElement e : sched.getAsJsonArray("times")) {
            LocalDateTime at = day.atTime(LocalTime.parse(e.getAsJsonArray().get(0).getAsString()));
            int taken = 0;
            for (Ticket t : tickets.values()) if (t != self && at.equals(t.at) && (t.status == 1 || t.status == 3 || t.status == 4)) taken++;
            if (taken < sched.get("capacity").getAsInt()) out.add(new String[]{e.getAsJsonArray().get(0).getAsString(), e.getAsJsonArray().get(1).getAsString()});
        }
        return out;
    }

    private void book(Ticket t, String iso) {
        LocalDateTime at;
        try { at = LocalDateTime.parse(String.valueOf(iso)); } catch (Exception e) { throw err(400, "error_invalid_date", "Data inválida: " + iso); }
        for (String[] s : free(at.toLocalDate(), t))
            if (LocalTime.parse(s[0]).equals(at.toLocalTime())) { t.at = at; t.status = 1; return; }
        throw err(409, "error_slot_unavailable", "Horário indisponível");
    }

    private void user(Ticket t, Req r) {
        for (String k : new String[]{"phone", "document", "name", "email"}) if (r.s(k) != null) t.user.addProperty(k, r.s(k));
    }

    private void upload(Ticket t, Req r) {
        byte[] img = b64d(r.s("imageBase64"));
        if (img.length == 0) throw err(400, "error_document_image", "Imagem do documento vazia");
        t.image = b64(img);
        t.filename = r.s("filename");
    }

    // ---------------------------------------------------------------- small utilities

    private static Api err(int status, String key, String msg) { return new Api(status, status, key, msg); }
    private static Api err(int status, int code, String key, String msg) { return new Api(status, code, key, msg); }

    private static Raw html(String body) {
        return new Raw(200, "text/html; charset=utf-8", null, "<!DOCTYPE html><html><head><meta charset=\"utf-8\">"
                + "<meta name=\"viewport\" content=\"width=device-width\"></head><body>" + body + "</body></html>");
    }

    static Map<String, Object> o(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) m.put((String) kv[i], kv[i + 1]);
        return m;
    }

    private static String str(JsonObject o, String k) {
        if (o == null || !o.has(k) || o.get(k).isJsonNull()) return null;
        return o.get(k).isJsonPrimitive() ? o.get(k).getAsString() : o.get(k).toString();
    }

    private static JsonObject obj(JsonObject o, String k) { return o != null && o.has(k) && o.get(k).isJsonObject() ? o.getAsJsonObject(k) : new JsonObject(); }
    private static JsonArray arr(JsonObject o, String k) { return o != null && o.has(k) && o.get(k).isJsonArray() ? o.getAsJsonArray(k) : new JsonArray(); }
    private static boolean bool(JsonObject o, String k) { return o != null && o.has(k) && o.get(k).getAsBoolean(); }

    private static int num(String s, int def) {
        try { return s == null ? def : Integer.parseInt(s.trim()); } catch (NumberFormatException e) { return def; }
    }

    private static String norm(String s) { return s == null ? "" : s.replaceAll("[^0-9A-Za-z]", "").toUpperCase(); }
    private static String dec(String s) { return URLDecoder.decode(s, StandardCharsets.UTF_8); }
    private static long now() { return System.currentTimeMillis(); }
    private static String ts(long ms) { return TS.format(new Date(ms).toInstant()); }
    private static String uuid() { return UUID.randomUUID().toString(); }
    private static String nameUuid(String s) { return UUID.nameUUIDFromBytes(s.getBytes(StandardCharsets.UTF_8)).toString(); }
    private static byte[] rnd(int n) { byte[] b = new byte[n]; Pki.RND.nextBytes(b); return b; }
    private static String b64(byte[] b) { return Base64.getEncoder().encodeToString(b); }
    private static String sha(String s) { return Pki.hex(Pki.sha256(String.valueOf(s).getBytes(StandardCharsets.UTF_8))).toUpperCase(); }

    private static byte[] b64d(String s) {
        try { return Base64.getMimeDecoder().decode(s == null ? "" : s); } catch (IllegalArgumentException e) { throw err(400, "error_base64", "Conteúdo base64 inválido"); }
    }

    /** A password given as typed, as its upper- or lower-case SHA-256, or in base64. */
    private static boolean pwMatches(String given, String plain) {
        return plain != null && (given.equals(plain) || given.equalsIgnoreCase(sha(plain)) || given.equals(b64(plain.getBytes(StandardCharsets.UTF_8))));
    }

    private static String mask(String d) {
        if (d.length() == 11) return d.substring(0, 3) + "." + d.substring(3, 6) + "." + d.substring(6, 9) + "-" + d.substring(9);
        if (d.length() == 14) return d.substring(0, 2) + "." + d.substring(2, 5) + "." + d.substring(5, 8) + "/" + d.substring(8, 12) + "-" + d.substring(12);
        return d;
    }

    /** The app's QR "hex" form (StringExtension.toHex): hex of the bytes of a base64 QR, else of its characters. */
    private static String hexOf(String qr) {
        if (qr.matches("^([A-Za-z0-9+/]{4})*([A-Za-z0-9+/]{3}=|[A-Za-z0-9+/]{2}==)?$")) return Pki.hex(Base64.getDecoder().decode(qr));
        StringBuilder sb = new StringBuilder();
        for (char c : qr.toCharArray()) sb.append(Integer.toHexString(c));
        return sb.toString();
    }
}
