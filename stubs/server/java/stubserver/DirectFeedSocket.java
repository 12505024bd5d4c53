// Stand-in for the app's backend, for local runs and tests: the direct-feed websocket
// (/direct-feed/feed). The client opens with a text handshake naming "json" or "messagepack";
// then it sends invocations (type 4: id, method, arguments + user context), cancellations (5) and
// pings (6), as JSON records ending in U+001E or as varint-length-prefixed MessagePack arrays.
// Each invocation is answered with the entity rows FeedLine computes (type 2 stream items
// [2, {}, id, [0, rows]]); after the line moves, the changed and removed rows follow, and the
// server pings every 15 s.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.io.IOException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.CopyOnWriteArrayList;
import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;
import okhttp3.mockwebserver.RecordedRequest;
import okio.ByteString;
import org.msgpack.core.MessageBufferPacker;
import org.msgpack.core.MessagePack;
import org.msgpack.core.MessageUnpacker;
import org.msgpack.value.Value;

final class DirectFeedSocket {

    private static final String RS = "\u001e";

    private final State state;
    private final List<Connection> connections = new CopyOnWriteArrayList<>();
    private final Timer pinger = new Timer("stub-feed-ping", true);

    DirectFeedSocket(State state) {
        this.state = state;
        pinger.scheduleAtFixedRate(new TimerTask() {
            @Override
            public void run() {
                connections.forEach(connection -> connection.send(List.of(6)));
            }
        }, 15_000, 15_000);
    }

    WebSocketListener open(RecordedRequest request) {
        return new Connection();
    }

    /** Sends every subscription the rows that changed or went away since it was last answered. */
    void pushUpdates() {
        connections.forEach(Connection::pushUpdates);
    }

    /** The sockets open to the feed: a client's closed one leaves once the server has its close. */
    int connectionCount() {
        return connections.size();
    }

    void closeAll() {
        pinger.cancel();
        connections.forEach(connection -> {
            if (connection.socket != null) connection.socket.close(1001, "server stopped");
        });
    }

    private static final class Subscription {
        final String method;
        final List<Object> args;
        /** Rows last sent, by their key written as JSON. */
        Map<String, String> sent = new LinkedHashMap<>();

        Subscription(String method, List<Object> args) {
            this.method = method;
            this.args = args;
        }
    }

    private final class Connection extends WebSocketListener {
        WebSocket socket;
        boolean handshaken;
        boolean messagePack;
        final Map<String, Subscription> subscriptions = new LinkedHashMap<>();

        @Override
        public void onOpen(WebSocket webSocket, Response response) {
            socket = webSocket;
            connections.add(this);
        }

        @Override
        public void onMessage(WebSocket webSocket, String text) {
            for (String record : text.split(RS)) {
                if (record.isBlank()) continue;
                try {
                    onRecord(webSocket, JsonParser.parseString(record).getAsJsonObject());
                } catch (RuntimeException e) {
                    // a record that does not parse is skipped
                }
            }
        }

        private void onRecord(WebSocket webSocket, JsonObject json) {
            if (!handshaken) {
                handshaken = true;
                messagePack = "messagepack".equals(Json.str(json, "protocol"));
                if (messagePack) {
                    webSocket.send(ByteString.encodeUtf8("{}" + RS));
                } else {
                    webSocket.send("{}" + RS);
                }
                return;
            }
            List<Object> args = new ArrayList<>();
            JsonArray arguments = json.has("arguments") ? json.getAsJsonArray("arguments") : new JsonArray();
            // The last argument is the client's user context, not one of the method's.
            for (int i = 0; i < arguments.size() - 1; i++) args.add(toJava(arguments.get(i)));
            handle((int) Json.num(json, "type", 0), Json.str(json, "invocationId"), Json.str(json, "target"), args);
        }

        @Override
        public void onMessage(WebSocket webSocket, ByteString bytes) {
            byte[] data = bytes.toByteArray();
            int at = 0;
            while (at < data.length) {
                int length = 0;
                int shift = 0;
                byte b;
                do {
                    b = data[at++];
                    length |= (b & 0x7f) << shift;
                    shift += 7;
                } while ((b & 0x80) != 0 && at < data.length);
                try (MessageUnpacker unpacker = MessagePack.newDefaultUnpacker(data, at, length)) {
                    List<Object> message = asList(toJava(unpacker.unpackValue()));
                    int type = ((Number) message.get(0)).intValue();
                    String id = message.size() > 2 ? String.valueOf(message.get(2)) : null;
                    String target = message.size() > 3 ? String.valueOf(message.get(3)) : null;
                    List<Object> args = message.size() > 4 ? new ArrayList<>(asList(message.get(4))) : new ArrayList<>();
                    if (!args.isEmpty()) args.remove(args.size() - 1);
                    handle(type, id, target, args);
                } catch (IOException | RuntimeException e) {
                    // a frame that does not unpack is skipped
                }
                at += length;
            }
        }

        private void handle(int type, String invocationId, String method, List<Object> args) {
            switch (type) {
                case 4 -> {
                    Subscription subscription = new Subscription(method, args);
                    synchronized (this) {
                        subscriptions.put(invocationId, subscription);
                        answer(invocationId, subscription, true);
                    }
                }
                case 5 -> {
                    synchronized (this) {
                        subscriptions.remove(invocationId);
                    }
                }
                default -> {
                    // a client ping needs no answer: the server pings on its own clock
                }
            }
        }

        synchronized void pushUpdates() {
            subscriptions.forEach((id, subscription) -> answer(id, subscription, false));
        }

        private void answer(String invocationId, Subscription subscription, boolean first) {
            List<List<Object>> rows;
            synchronized (state) {
                rows = state.line.answer(subscription.method, subscription.args);
            }
            Map<String, String> now = new LinkedHashMap<>();
            List<Object> changed = new ArrayList<>();
            for (List<Object> row : rows) {
                String key = Router.GSON.toJson(row.get(1));
                String whole = Router.GSON.toJson(row);
                now.put(key, whole);
                if (!whole.equals(subscription.sent.get(key))) changed.add(row);
            }
            for (String key : subscription.sent.keySet()) {
                if (!now.containsKey(key)) changed.add(List.of(true, JsonParser.parseString(key).isJsonArray()
                        ? toJava(JsonParser.parseString(key)) : JsonParser.parseString(key).getAsString()));
            }
            subscription.sent = now;
            if (first || !changed.isEmpty()) {
                Map<String, Object> item = new LinkedHashMap<>();
                item.put("type", 2);
                item.put("invocationId", invocationId);
                item.put("item", List.of(0, changed));
                send(item);
            }
        }

        /** A message as a JSON record, or as the MessagePack array [2, {}, id, item] / [6]. */
        void send(Object message) {
            if (socket == null || !handshaken) return;
            if (!messagePack) {
                socket.send(Router.GSON.toJson(message instanceof List<?> list && list.size() == 1
                        ? Map.of("type", list.get(0)) : message) + RS);
                return;
            }
            List<Object> array = new ArrayList<>();
            if (message instanceof Map<?, ?> map) {
                array.add(map.get("type"));
                array.add(Map.of());
                array.add(map.get("invocationId"));
                array.add(map.get("item"));
            } else {
                array.addAll((List<?>) message);
            }
            try (MessageBufferPacker packer = MessagePack.newDefaultBufferPacker()) {
                pack(packer, array);
                byte[] body = packer.toByteArray();
                okio.Buffer frame = new okio.Buffer();
                int length = body.length;
                while (length > 0x7f) {
                    frame.writeByte((length & 0x7f) | 0x80);
                    length >>>= 7;
                }
                frame.writeByte(length);
                frame.write(body);
                socket.send(frame.readByteString());
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
        }

        @Override
        public void onClosing(WebSocket webSocket, int code, String reason) {
            connections.remove(this);
            webSocket.close(1000, null);
        }

        @Override
        public void onFailure(WebSocket webSocket, Throwable t, Response response) {
            connections.remove(this);
        }
    }

    private static void pack(MessageBufferPacker packer, Object value) throws IOException {
        if (value == null) {
            packer.packNil();
        } else if (value instanceof Boolean b) {
            packer.packBoolean(b);
        } else if (value instanceof Double || value instanceof Float) {
            packer.packDouble(((Number) value).doubleValue());
        } else if (value instanceof Number n) {
            packer.packLong(n.longValue());
        } else if (value instanceof List<?> list) {
            packer.packArrayHeader(list.size());
            for (Object item : list) pack(packer, item);
        } else if (value instanceof Map<?, ?> map) {
            packer.packMapHeader(map.size());
            for (Map.Entry<?, ?> entry : map.entrySet()) {
                pack(packer, entry.getKey());
                pack(packer, entry.getValue());
            }
        } else {
            packer.packString(value.toString());
        }
    }

    @SuppressWarnings("unchecked")
    private static List<Object> asList(Object value) {
        return value instanceof List<?> ? (List<Object>) value : List.of();
    }

    static Object toJava(Value value) {
        if (value.isNilValue()) return null;
        if (value.isBooleanValue()) return value.asBooleanValue().getBoolean();
        if (value.isIntegerValue()) return value.asIntegerValue().toLong();
        if (value.isFloatValue()) return value.asFloatValue().toDouble();
        if (value.isStringValue()) return value.asStringValue().asString();
        if (value.isArrayValue()) {
            List<Object> list = new ArrayList<>();
            value.asArrayValue().forEach(item -> list.add(toJava(item)));
            return list;
        }
        if (value.isMapValue()) {
            Map<Object, Object> map = new LinkedHashMap<>();
            value.asMapValue().map().forEach((k, v) -> map.put(toJava(k), toJava(v)));
            return map;
        }
        return value.toString();
    }

    static Object toJava(JsonElement element) {
        if (element == null || element.isJsonNull()) return null;
        if (element.isJsonArray()) {
            List<Object> list = new ArrayList<>();
            element.getAsJsonArray().forEach(item -> list.add(toJava(item)));
            return list;
        }
        if (element.isJsonObject()) {
            Map<Object, Object> map = new LinkedHashMap<>();
            element.getAsJsonObject().entrySet().forEach(entry -> map.put(entry.getKey(), toJava(entry.getValue())));
            return map;
        }
        if (element.getAsJsonPrimitive().isBoolean()) return element.getAsBoolean();
        if (element.getAsJsonPrimitive().isNumber()) {
            double d = element.getAsDouble();
            return d == Math.rint(d) ? (Object) element.getAsLong() : (Object) d;
        }
        return element.getAsString();
    }
}
