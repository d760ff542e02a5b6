// Stand-in for the customer-service chat vendor's server that the bundled chat SDK (cn.jalsavel, KSHttp)
// talks to: a small working replacement on 127.0.0.1 for runs and tests, written from KSHttp's calls.
package standin.kschat;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The chat server. Point the SDK at it with the system property {@value #PROPERTY_HOST} set to {@link #url()}
 * (KSHttp reads it when the SDK is first used; without it the SDK keeps its own hosts).
 * <p>
 * It answers the SDK's init ({@code /app/init}) and config ({@code /app/configs/ID}) calls with a config whose
 * {@code bsPath} is this server, then the calls under that path: {@code gotoDialog.do} opens a dialog (or, with no
 * agent on, answers {@value #RESULT_LEAVE_WORD}), {@code sendMessage.do} and {@code uploadFile.do} keep what the
 * visitor sends, {@code requestMessage.do} hands out what was posted for the dialog since the last call,
 * {@code sendLeaveWord.do}, {@code sendServiceEvaluate.do}, {@code ecBindVip.do}, {@code ecGoodsConsult.do} and the
 * order and goods calls are kept, {@code endDialog.do} ends the dialog. Every answer is
 * {@code {"statusCode":8,"msg":"","result":...}}. Uploaded files are served back under {@code /files/NAME}.
 * <p>
 * A test posts an agent's reply with {@link #postAgentReply}; a run does it over HTTP:
 * {@code curl -d text=Hello URL/standin/reply} (and {@code URL/standin/evaluate} asks the visitor to rate).
 * By hand, after a build: {@code java -cp target/classes standin.kschat.KsChatServer [PORT]}.
 */
public final class KsChatServer {

    public static final String PROPERTY_HOST = "ytvip.ksHost";
    public static final String RESULT_DIALOG = "dialog";
    public static final String RESULT_LEAVE_WORD = "leaveWord";
    public static final int AGENT_ID = 1;
    public static final long COMP_ID = 10001;
    public static final String AGENT_NAME = "客服小艾";

    private final HttpServer server;
    private final ExecutorService executor;
    private final List<Call> calls = new CopyOnWriteArrayList<>();
    private final List<Map<String, Object>> pending = new ArrayList<>();
    private final Map<String, byte[]> files = new LinkedHashMap<>();
    private volatile boolean agentOnline = true;
    private volatile int openModeWay = 0;
    private long recId;
    private long nextRecId = 1001;
    private int nextLocalId = 1;
    private String goodsInfo = "";

    private KsChatServer(HttpServer server, ExecutorService executor) {
        this.server = server;
        this.executor = executor;
    }

    public static KsChatServer start() throws IOException {
        return start(0);
    }

    /**
     * Port 0 takes a free port.
     */
    public static KsChatServer start(int port) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        ExecutorService executor = Executors.newCachedThreadPool(runnable -> {
            Thread thread = new Thread(runnable, "standin-kschat");
            thread.setDaemon(true);
            return thread;
        });
        KsChatServer chat = new KsChatServer(server, executor);
        server.createContext("/", chat::handle);
        server.setExecutor(executor);
        server.start();
        return chat;
    }

    /**
     * Without a trailing slash: the SDK appends paths that start with one.
     */
    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
        executor.shutdownNow();
    }

    /**
     * The calls received so far, oldest first.
     */
    public List<Call> calls() {
        return Collections.unmodifiableList(new ArrayList<>(calls));
    }

    /**
     * The calls to one path (e.g. "/app/sendMessage.do"), oldest first.
     */
    public List<Call> calls(String path) {
        List<Call> found = new ArrayList<>();
        for (Call call : calls) {
            if (call.getPath().equals(path)) {
                found.add(call);
            }
        }
        return found;
    }

    /**
     * The bytes of an uploaded file, or null.
     */
    public synchronized byte[] file(String name) {
        return files.get(name);
    }

    /**
     * With no agent on, gotoDialog opens no dialog and answers {@value #RESULT_LEAVE_WORD}.
     */
    public void setAgentOnline(boolean agentOnline) {
        this.agentOnline = agentOnline;
    }

    /**
     * The open mode the init's style gives (1: the SDK opens its dialog-style screen).
     */
    public void setOpenModeWay(int openModeWay) {
        this.openModeWay = openModeWay;
    }

    /**
     * The current dialog's id, 0 when none is open.
     */
    public synchronized long dialogId() {
        return recId;
    }

    /**
     * The agent writes into the open dialog; the SDK gets it with its next requestMessage.do.
     */
    public synchronized void postAgentReply(String text) {
        queue(713, text);
    }

    /**
     * The agent asks the visitor to rate the service.
     */
    public synchronized void postEvaluationInvite() {
        queue(717, "");
    }

    private void queue(int msgType, String content) {
        if (recId == 0) {
            throw new IllegalStateException("no dialog is open");
        }
        Map<String, Object> message = new LinkedHashMap<>();
        message.put("receiverIds", recId);
        message.put("senderName", AGENT_NAME);
        message.put("senderId", AGENT_ID);
        message.put("msgType", msgType);
        message.put("msgContent", content);
        message.put("sendTime", now());
        message.put("languageType", "agent" + nextLocalId++);
        pending.add(message);
    }

    private void handle(HttpExchange exchange) throws IOException {
        try {
            String path = exchange.getRequestURI().getPath();
            byte[] body = exchange.getRequestBody().readAllBytes();
            String type = exchange.getRequestHeaders().getFirst("Content-Type");
            Map<String, String> params = new LinkedHashMap<>();
            Map<String, byte[]> parts = new LinkedHashMap<>();
            if (type != null && type.startsWith("multipart/")) {
                multipart(body, type.substring(type.indexOf("boundary=") + 9), params, parts);
            } else {
                form(new String(body, StandardCharsets.UTF_8), params);
            }
            form(exchange.getRequestURI().getRawQuery(), params);
            calls.add(new Call(path, params));
            if (path.startsWith("/files/")) {
                byte[] file = file(path.substring(7));
                exchange.sendResponseHeaders(file == null ? 404 : 200, file == null || file.length == 0 ? -1 : file.length);
                if (file != null) {
                    exchange.getResponseBody().write(file);
                }
                return;
            }
            Object result = answer(path, params, parts);
            byte[] text = ("{\"statusCode\":" + (result == null ? 404 : 8) + ",\"msg\":\"\",\"result\":" + json(result) + "}")
                    .getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
            exchange.sendResponseHeaders(200, text.length);
            exchange.getResponseBody().write(text);
        } finally {
            exchange.close();
        }
    }

    private synchronized Object answer(String path, Map<String, String> p, Map<String, byte[]> parts) {
        if (path.equals("/app/init")) {
            Map<String, Object> result = new LinkedHashMap<>();
            result.put("config", config());
            Map<String, Object> form = new LinkedHashMap<>();
            form.put("compId", compId(p));
            form.put("appId", p.get("appKey"));
            form.put("appKey", p.get("appKey"));
            form.put("appSecret", "standin-secret");
            form.put("appName", "在线客服");
            result.put("form", form);
            Map<String, Object> style = new LinkedHashMap<>();
            style.put("openModeWay", openModeWay);
            style.put("heightScale", 80);
            result.put("appcfgStyle", style);
            result.put("onlineFileNum", 1);
            return result;
        }
        if (path.startsWith("/app/configs/") || path.equals("/app/listTenant.do")) {
            return new ArrayList<>();
        }
        switch (path) {
            case "/app/gotoDialog.do":
                Map<String, Object> result = new LinkedHashMap<>();
                result.put("config", config());
                if (agentOnline && recId == 0) {
                    recId = nextRecId++;
                    queue(701, AGENT_NAME + "为您服务");
                }
                result.put("result", agentOnline ? RESULT_DIALOG : RESULT_LEAVE_WORD);
                result.put("visitor", visitor(p));
                List<Object> custs = new ArrayList<>();
                Map<String, Object> agent = new LinkedHashMap<>();
                agent.put("custId", AGENT_ID);
                agent.put("userName", "agent1");
                agent.put("nickName", AGENT_NAME);
                agent.put("portrait", "");
                custs.add(agent);
                result.put("custs", custs);
                return result;
            case "/app/requestMessage.do":
                List<Object> messages = new ArrayList<>(pending);
                pending.clear();
                return messages;
            case "/app/sendMessage.do":
                return record(p.get("content"));
            case "/app/uploadFile.do":
                String name = "upload" + (files.size() + 1) + "_" + p.getOrDefault("file", "file");
                files.put(name, parts.getOrDefault("file", new byte[0]));
                return record("{\"type\":\"" + p.get("type") + "\",\"content\":\"" + url() + "/files/" + name + "\"}");
            case "/app/endDialog.do":
                recId = 0;
                pending.clear();
                return new LinkedHashMap<>();
            case "/app/ecGoodsConsult.do":
            case "/app/ecGoodsTrack.do":
                goodsInfo = p.getOrDefault("goodsInfo", "");
                return visitor(p);
            case "/app/ecBindVip.do":
            case "/app/getVisitorInfo.do":
                return visitor(p);
            case "/sdk/app/getCurrentViewGoodsInfo":
                Map<String, Object> goods = new LinkedHashMap<>();
                goods.put("json", goodsInfo);
                return goods;
            case "/sdk/app/sendGoodsInfoToCustomer":
                return record(goodsInfo);
            case "/app/queryInfoAndRecord.do":
                Map<String, Object> records = new LinkedHashMap<>();
                records.put("viInfo", visitor(p));
                records.put("viRecords", new ArrayList<>());
                return records;
            case "/app/sendLeaveWord.do":
            case "/app/sendServiceEvaluate.do":
            case "/app/saveOrderInfo.do":
            case "/app/sendPredicte.do":
            case "/app/answerFeedback":
            case "/app/robotToManualService":
                Map<String, Object> done = new LinkedHashMap<>();
                done.put("addTime", now());
                return done;
            case "/standin/reply":
                postAgentReply(p.getOrDefault("text", ""));
                return new LinkedHashMap<>();
            case "/standin/evaluate":
                postEvaluationInvite();
                return new LinkedHashMap<>();
            default:
                return null;
        }
    }

    private Map<String, Object> config() {
        Map<String, Object> config = new LinkedHashMap<>();
        config.put("bsPath", url());
        config.put("corePath", url());
        config.put("filePath", url() + "/files/");
        config.put("compName", "在线客服");
        config.put("evTitle", "服务评价");
        return config;
    }

    private Map<String, Object> visitor(Map<String, String> p) {
        Map<String, Object> visitor = new LinkedHashMap<>();
        visitor.put("visitorId", p.get("visitorId"));
        visitor.put("compId", compId(p));
        if (recId != 0) {
            visitor.put("recId", String.valueOf(recId));
            visitor.put("curStatus", 4);
            visitor.put("curCsId", AGENT_ID);
        } else {
            visitor.put("curStatus", 6);
        }
        return visitor;
    }

    /**
     * What the SDK stores for the visitor's own message (KSManager.saveDialogRecord).
     */
    private Map<String, Object> record(String content) {
        Map<String, Object> record = new LinkedHashMap<>();
        record.put("recType", 1);
        record.put("recContent", content);
        record.put("addTime", now());
        record.put("localId", "visitor" + nextLocalId++);
        return record;
    }

    /**
     * The SDK keeps the company id as a number: a placeholder id (AppConstant.KS_APP_ID) gets {@value #COMP_ID}.
     */
    private static long compId(Map<String, String> p) {
        try {
            return Long.parseLong(p.get("compId"));
        } catch (RuntimeException e) {
            return COMP_ID;
        }
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    private static void form(String text, Map<String, String> params) {
        if (text == null || text.isEmpty()) {
            return;
        }
        for (String pair : text.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                params.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
                        URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }
    }

    /**
     * Fields go to params; a file part goes to parts, and its file name to params.
     */
    private static void multipart(byte[] body, String boundary, Map<String, String> params, Map<String, byte[]> parts) {
        String text = new String(body, StandardCharsets.ISO_8859_1);
        for (String part : text.split("--" + boundary)) {
            int split = part.indexOf("\r\n\r\n");
            if (split < 0) {
                continue;
            }
            String head = part.substring(0, split);
            String value = part.substring(split + 4, part.endsWith("\r\n") ? part.length() - 2 : part.length());
            String name = attribute(head, "name");
            String fileName = attribute(head, "filename");
            if (fileName != null) {
                params.put(name, new String(fileName.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8));
                parts.put(name, value.getBytes(StandardCharsets.ISO_8859_1));
            } else if (name != null) {
                params.put(name, new String(value.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8));
            }
        }
    }

    private static String attribute(String head, String key) {
        int at = head.indexOf(" " + key + "=\"");
        if (at < 0) {
            return null;
        }
        int start = at + key.length() + 3;
        return head.substring(start, head.indexOf('"', start));
    }

    private static String json(Object value) {
        if (value == null) {
            return "null";
        }
        if (value instanceof Number || value instanceof Boolean) {
            return value.toString();
        }
        StringBuilder out = new StringBuilder();
        if (value instanceof Map) {
            out.append('{');
            for (Map.Entry<?, ?> entry : ((Map<?, ?>) value).entrySet()) {
                out.append(out.length() > 1 ? "," : "").append(json(String.valueOf(entry.getKey()))).append(':').append(json(entry.getValue()));
            }
            return out.append('}').toString();
        }
        if (value instanceof List) {
            out.append('[');
            for (Object item : (List<?>) value) {
                out.append(out.length() > 1 ? "," : "").append(json(item));
            }
            return out.append(']').toString();
        }
        out.append('"');
        for (char c : value.toString().toCharArray()) {
            if (c == '"' || c == '\\') {
                out.append('\\').append(c);
            } else if (c < 0x20) {
                out.append(String.format("\\u%04x", (int) c));
            } else {
                out.append(c);
            }
        }
        return out.append('"').toString();
    }

    /**
     * Starts the server for a manual run: {@code KsChatServer [PORT]}. It runs until the process is stopped.
     */
    public static void main(String[] args) throws IOException {
        KsChatServer chat = start(args.length == 1 ? Integer.parseInt(args[0]) : 0);
        System.out.println("stand-in chat server on " + chat.url());
        System.out.println("point the chat SDK at it with -D" + PROPERTY_HOST + "=" + chat.url());
        System.out.println("an agent's reply: curl -d text=Hello " + chat.url() + "/standin/reply");
    }

    /**
     * One call: the path and its parameters (form fields, multipart fields, query).
     */
    public static final class Call {
        private final String path;
        private final Map<String, String> params;

        Call(String path, Map<String, String> params) {
            this.path = path;
            this.params = Collections.unmodifiableMap(params);
        }

        public String getPath() {
            return path;
        }

        public String param(String name) {
            return params.get(name);
        }

        public Map<String, String> getParams() {
            return params;
        }

        @Override
        public String toString() {
            return path + " " + params;
        }
    }
}
