// Backend stand-in (not the real backend); the API it serves is documented in the class comment.
package backend;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.io.UnsupportedEncodingException;
import java.math.BigDecimal;
import java.net.BindException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;
import java.util.UUID;
import java.util.concurrent.Executors;
import java.util.function.Predicate;

/**
 * A stand-in for the app's backend: a small HTTP server (JDK HttpServer and Gson) over one data
 * file, stubs/data/backend-data.json (read from the class path as /backend-data.json). It does the
 * real work from its data (records by id, pages, sorting, filters and counts, favourites and
 * bookings per token, the tokens it issues). Two services are not rebuilt: sign-in accepts any
 * phone number and issues a user token; payment always answers "unpaid".
 *
 * <p>It listens on 127.0.0.1:8089 only ({@link #PORT}, matching base_url in
 * src/main/res/values/config.xml). Paths below are relative to that base URL. Tests and the start
 * example call {@link #start()} (idempotent) in their own JVM; tests also call {@link #reset()}
 * (fresh data, no tokens, favourites or bookings).
 *
 * <h2>Conventions</h2>
 * <ul>
 * <li>Token: request header {@code X-Token: <token>}; a user token or an unauthorized (guest) token
 * issued by this server. Paths marked [token] answer 401 without a known one; [user] needs a user
 * token (a guest token gives 401).</li>
 * <li>Success: HTTP 200, {@code {"data": ...}}. Error: HTTP 4xx,
 * {@code {"message":"Текст для пользователя","details":"подробности"}} (400 bad request, 401 no
 * token, 404 unknown id or path, 409 conflict).</li>
 * <li>POST bodies are JSON ({@code {}} when there is nothing to send). Ids are numbers in JSON and
 * decimal strings in paths and queries.</li>
 * <li>A listing or filter query is a URL query: {@code projectId=1&categoryId=1&rooms=1,2&renovation=1}
 * (values URL-encoded, several values of one key comma-separated). Listing keys: projectId,
 * promotionId, categoryId, action (only "offers" is known); filter keys are those of
 * GET api/filters.</li>
 * </ul>
 *
 * <h2>Tokens</h2>
 * <pre>
 * POST api/auth/unauthorized          {}  ->  {"data":{"unauthorizedToken":"guest-1a2b3c"}}
 * POST api/auth/sign-in               {"phone":"+79991234567"}  ->  {"data":{"token":"user-4d5e6f"}}
 *      any non-empty phone; empty -> 400
 * </pre>
 *
 * <h2>Projects</h2>
 * <pre>
 * GET api/projects/{id}  ->  {"data":{
 *     "id":1, "title":"ЖК Северный парк", "address":"...", "metro":"Речной вокзал" (may be ""),
 *     "description":"<p>HTML</p>", "phoneNumber":"+74951234567", "latitude":55.85, "longitude":37.47,
 *     "tiles":[{"icon":"http://127.0.0.1:8089/img/tile-flat.png","title":"Квартиры","subtitle":"25 предложений",
 *               "action":"offers","offerCategoryId":1}, {"icon":..,"title":"Паркинг","subtitle":"Скоро"} (no action)],
 *     "features":["Закрытая территория", ...],
 *     "tags":[{"title":"Акции","icon":"","type":"promotion","id":1}, {"title":"Бизнес-класс","icon":"","type":"class"}],
 *     "images":[{"url":"http://127.0.0.1:8089/img/project-1-1.png"}],
 *     "files":[{"title":"Проектная декларация","uploadedFile":{"url":"http://127.0.0.1:8089/files/declaration.pdf","name":"declaration.pdf"}}],
 *     "offices":[{"title":"Офис продаж","address":"...","phoneNumber":"+7...","workTime":"Ежедневно 9:00–21:00"}]}}
 *   Project 1: metro, 3 tiles (one without action), 2 offices. Project 2: metro "", 1 office, no files.
 * GET api/projects/{id}/promotions  ->  {"data":{"items":[{"id":1,"title":"...","description":"..."}]}}
 * </pre>
 *
 * <h2>Objects list (offers)</h2>
 * <pre>
 * GET api/offers?{listing or filter query}&sort={key}&page={n}
 *   modes: projectId+action+categoryId (a tile), promotionId (a promotion), or a filter query;
 *   page from 1, 10 items a page; sort one of price_asc, price_desc, area_asc, area_desc (default: data order)
 *   ->  {"data":{
 *     "items":[{"id":101,"projectId":1,"title":"2-комнатная квартира","projectTitle":"ЖК Северный парк",
 *               "price":"7 450 000 ₽","info":"54,3 м² · этаж 5 · Корпус 1","type":"Квартира",
 *               "image":"http://127.0.0.1:8089/img/offer-101-1.png" (or ""),
 *               "tags":[{"title":"Скидка 5%","icon":"","type":"promotion","id":1}]}],
 *     "hasNext":true,
 *     "sorts":[{"title":"Цена","items":[{"title":"Сначала дешевле","value":"price_asc","selected":false},
 *                                       {"title":"Сначала дороже","value":"price_desc","selected":false}]},
 *              {"title":"Площадь","items":[{"title":"Сначала меньше","value":"area_asc",..},{"title":"Сначала больше","value":"area_desc",..}]}],
 *     "hasFilters":true}}          (hasFilters: false in promotion mode)
 *   Project 1, category 1 (flats): 25 offers (3 pages). Project 1, category 2 (storerooms): 4. Project 2,
 *   category 1: 3; category 3: none (empty items). An action other than "offers" -> 400.
 * GET api/offers/count?{filter query}  ->  {"data":{"count":7,"resultCountTitle":"Показать 7 объектов",
 *     "query":"{the query as sent}","buttonIsActive":true}}     (0: "Ничего не найдено", buttonIsActive false)
 * </pre>
 *
 * <h2>Filters</h2>
 * <pre>
 * GET api/filters?{listing or filter query}  ->  {"data":{
 *     "baseQuery":"projectId=1",                 (the listing part: projectId or promotionId)
 *     "query":"projectId=1&categoryId=1&rooms=2", (as sent)
 *     "selectedTypeId":1,                        (categoryId of the query, else the first type)
 *     "types":[{"id":1,"title":"Квартиры","filters":[
 *         {"key":"rooms","type":"multiselect","title":"Количество комнат","hint":null,"checked":false,
 *          "values":[{"value":"1","title":"1","selected":false},{"value":"2","title":"2","selected":true}]},
 *         {"key":"building","type":"multiselect","title":"Корпус", "values":[{"value":"Корпус 1",...}]},
 *         {"key":"renovation","type":"switch","title":"С отделкой","hint":"Квартиры с чистовой отделкой","checked":false},
 *         {"key":"discount","type":"switch","title":"Со скидкой","hint":null,"checked":false}]},
 *       {"id":2,"title":"Кладовые","filters":[...]}],
 *     "count":25, "resultCountTitle":"Показать 25 объектов", "buttonIsActive":true}}
 *   types: the categories that have offers in the listing; values: those its offers have; checked and
 *   selected follow the query (on the selected type only). A switch in a query is key=1. A query
 *   without categoryId gets the selected type's: "query" and the count then include it.
 * </pre>
 *
 * <h2>Offer details</h2>
 * <pre>
 * GET api/offers/{id}  [token]  ->  {"data":{
 *     "id":101, "buildingProjectTitle":"ЖК Северный парк", "buildingTitle":"Корпус 1",
 *     "price":"7 450 000 ₽", "totalAreaSize":"54,3 м²", "description":"..." (some without),
 *     "images":["http://127.0.0.1:8089/img/offer-101-1.png", ...] (always present, may be []),
 *     "inFavorite":false (for this token), "hasRenovations":true,
 *     "tags":[{"title":"Скидка 5%","icon":"","type":"promotion"}] (some without), "tagsMaxCount":3,
 *     "shared":{"link":"http://127.0.0.1:8089/share/offers/101","title":"2-комнатная квартира","pageIcon":""} (not for sold ones),
 *     "buttons":[...] (not for sold ones),
 *     "properties":[{"title":"Характеристики","rows":[{"title":"Площадь","value":"54,3 м²"}, ...]},
 *                   {"title":"Стоимость","rows":[...]}]   ([] for storerooms),
 *     "info":{"icon":"http://127.0.0.1:8089/img/info.png","description":"Сдача — IV квартал 2025"} (some without)}}
 *   buttons, following this token's booking of the offer:
 *     not booked: [{"name":"callback","title":"Обратный звонок"}, {"name":"booking","title":"Забронировать"},
 *                  {"name":"call","title":"Позвонить","value":"+74951234567"}]
 *     booked:     [{"name":"pay","title":"Оплатить","paymentLink":"...","paymentContext":"..."},
 *                  {"name":"cancel","title":"Отменить бронь"}, {"name":"myPlaces","title":"Мои помещения"}]
 *       pay: rate with "payment":"form" -> paymentContext "booking-{bookingId}", paymentLink "";
 *            rate with "payment":"link" -> paymentLink "http://127.0.0.1:8089/pay/{bookingId}", paymentContext "".
 * GET api/offers/{id}/renovations  ->  {"data":{"variants":[{"title":"White box","properties":
 *     [{"title":"Стены","description":"Выровнены, подготовлены под покраску"}]}]}}   ([] when none)
 * POST api/offers/{id}/favorite  [token]  {}  ->  {"data":{"inFavorite":true}}    (a guest token may keep favourites)
 * DELETE api/offers/{id}/favorite  [token]   ->  {"data":{"inFavorite":false}}
 * GET api/offers/{id}/promotions  ->  {"data":{"items":[{"id":1,"title":"...","description":"..."}]}}
 * POST api/offers/{id}/callback  {"name":"Иван","phone":"+79991234567"}
 *     ->  {"data":{"message":"Заявка принята. Менеджер перезвонит вам в ближайшее время."}}   (no phone -> 400)
 * </pre>
 *
 * <h2>Booking and payment</h2>
 * <pre>
 * GET api/offers/{id}/rates?projectId={projectId}  ->  {"data":{"items":[{"id":1,"title":"Бронирование на 3 дня",
 *     "price":"5 000 ₽","description":"..."}]}}       (offer not in that project -> 404)
 * POST api/offers/{id}/booking  [user]  {"rateId":1}  ->  {"data":{"bookingId":7,"message":"Помещение забронировано",
 *     "paymentLink":"","paymentContext":"booking-7"}}       (sold or already booked -> 409, unknown rate -> 404)
 * DELETE api/offers/{id}/booking  [token]  ->  {"data":{"message":"Бронирование отменено"}}
 *     none for this token -> 404 {"message":"Не удалось отменить бронирование","details":"Бронирование не найдено"}
 * POST api/payments  {"paymentContext":"booking-7"} or {"paymentLink":"http://127.0.0.1:8089/pay/7"}
 *     ->  {"data":{"title":"Оплата не прошла","text":"...","status":"unpaid","paymentLink":"..","paymentContext":".."}}
 *     (a PostMessage; always unpaid; echoes what was sent, the other one "")
 * </pre>
 *
 * <h2>Files</h2>
 * <pre>
 * GET img/{name}  ->  a small PNG.     GET pay/{bookingId}  ->  a small HTML payment page.
 * files/... (project documents) and share/... links are not served (404).
 * </pre>
 *
 * <h2>Sample records</h2>
 * <pre>
 * offers 101-125: project 1 flats. 101: 3 images, 5 tags (tagsMaxCount 3), description, info,
 *   promotions 1 and 2. 102: no images. 103: sold (no buttons, no shared link, no tags, no info).
 *   104: info without icon, description.
 * offers 201-204: project 1 storerooms (properties []); 201 is in promotion 2.
 * offers 301-303: project 2 flats (no renovation variants; its only rate is 1, "form").
 * promotions: 1, 2 (project 1), 3 (project 2). rates of project 1: 1 ("form"), 2 ("link").
 * </pre>
 */
public final class BackendStub {
    /** Port of base_url in res/values/config.xml. */
    public static final int PORT = 8089;
    private static final String BASE = "http://127.0.0.1:" + PORT + "/";
    private static final int PAGE_SIZE = 10;
    private static final Set<String> LISTING_KEYS = new HashSet<>(Arrays.asList("projectId", "promotionId"));
    private static final byte[] PNG = Base64.getDecoder().decode(
            "iVBORw0KGgoAAAANSUhEUgAAAAQAAAADCAIAAAA7ljmRAAAAEUlEQVR4nGPYsO8oHDHg5AAAAecaZWLErKIAAAAASUVORK5CYII=");

    private static HttpServer server;
    private static JsonObject data;
    private static final Set<String> guests = new HashSet<>();
    private static final Set<String> users = new HashSet<>();
    private static final Map<String, Set<Integer>> favourites = new HashMap<>();
    /** Per token: offer id -> {booking id, rate id}. */
    private static final Map<String, Map<Integer, int[]>> bookings = new HashMap<>();
    private static int lastBookingId;

    private BackendStub() {
    }

    /**
     * Starts the server once per JVM; later calls do nothing. While another process holds the port
     * it retries for up to 30 s.
     */
    public static synchronized void start() {
        if (server != null) return;
        reset();
        for (int attempt = 0; server == null; attempt++) {
            try {
                server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), PORT), 16);
            } catch (BindException e) {
                if (attempt == 30) throw new UncheckedIOException(e);
                try {
                    Thread.sleep(1000);
                } catch (InterruptedException ie) {
                    throw new IllegalStateException(ie);
                }
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        }
        server.setExecutor(Executors.newFixedThreadPool(4, r -> {
            Thread t = new Thread(r, "backend-stub");
            t.setDaemon(true);
            return t;
        }));
        server.createContext("/", BackendStub::handle);
        server.start();
    }

    /** Fresh data from the file; no tokens, favourites or bookings. */
    public static synchronized void reset() {
        data = new Gson().fromJson(new InputStreamReader(
                BackendStub.class.getResourceAsStream("/backend-data.json"), StandardCharsets.UTF_8), JsonObject.class);
        guests.clear();
        users.clear();
        favourites.clear();
        bookings.clear();
        lastBookingId = 0;
    }

    private static void handle(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath().replaceAll("^/+|/+$", "");
        if (path.startsWith("img/")) {
            send(ex, 200, "image/png", PNG);
            return;
        }
        if (path.startsWith("pay/")) {
            send(ex, 200, "text/html; charset=utf-8", ("<html><body><h1>Оплата бронирования №" + path.substring(4)
                    + "</h1><p>Платёжная страница (заглушка)</p></body></html>").getBytes(StandardCharsets.UTF_8));
            return;
        }
        int status = 200;
        JsonObject answer = new JsonObject();
        try {
            JsonObject in = "POST".equals(ex.getRequestMethod()) ? new Gson().fromJson(
                    new InputStreamReader(ex.getRequestBody(), StandardCharsets.UTF_8), JsonObject.class) : null;
            String raw = ex.getRequestURI().getRawQuery();
            synchronized (BackendStub.class) {
                answer.add("data", route(ex.getRequestMethod(), path, raw == null ? "" : raw,
                        in == null ? new JsonObject() : in, ex.getRequestHeaders().getFirst("X-Token")));
            }
        } catch (ApiError e) {
            status = e.status;
            answer.addProperty("message", e.getMessage());
            answer.addProperty("details", e.details);
        } catch (RuntimeException e) {
            status = 400;
            answer.addProperty("message", "Неверный запрос");
            answer.addProperty("details", e.toString());
        }
        send(ex, status, "application/json; charset=utf-8", answer.toString().getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange ex, int status, String type, byte[] bytes) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static JsonElement route(String method, String path, String raw, JsonObject in, String token) {
        Map<String, String> q = query(raw);
        String[] p = path.split("/");
        int id = p.length > 2 && p[2].matches("\\d+") ? Integer.parseInt(p[2]) : 0;
        switch (method + " " + path.replaceAll("/\\d+", "/#")) {
            case "POST api/auth/unauthorized":
                return obj("unauthorizedToken", issue(guests, "guest-"));
            case "POST api/auth/sign-in":
                if (str(in, "phone").isEmpty()) throw new ApiError(400, "Введите номер телефона", "phone is empty");
                return obj("token", issue(users, "user-"));
            case "GET api/projects/#": {
                JsonObject project = project(id).deepCopy();
                project.remove("rates");
                project.remove("renovations");
                return project;
            }
            case "GET api/projects/#/promotions":
                project(id);
                return promotions(pr -> pr.get("projectId").getAsInt() == id);
            case "GET api/offers":
                return list(q);
            case "GET api/offers/count":
                return count(select(q), raw);
            case "GET api/filters":
                return filters(q, raw);
            case "GET api/offers/#":
                return details(offer(id), auth(token, false));
            case "GET api/offers/#/renovations": {
                JsonObject offer = offer(id);
                JsonObject renovations = new JsonObject();
                renovations.add("variants", hasRenovations(offer)
                        ? project(offer.get("projectId").getAsInt()).get("renovations") : new JsonArray());
                return renovations;
            }
            case "POST api/offers/#/favorite":
            case "DELETE api/offers/#/favorite": {
                offer(id);
                Set<Integer> set = favourites.computeIfAbsent(auth(token, false), t -> new HashSet<>());
                if (method.equals("POST")) set.add(id);
                else set.remove(id);
                return obj("inFavorite", set.contains(id));
            }
            case "GET api/offers/#/promotions": {
                JsonObject offer = offer(id);
                return promotions(pr -> offer.has("promotions") && offer.getAsJsonArray("promotions").contains(pr.get("id")));
            }
            case "POST api/offers/#/callback":
                offer(id);
                if (str(in, "phone").isEmpty()) throw new ApiError(400, "Укажите номер телефона", "phone is empty");
                return obj("message", "Заявка принята. Менеджер перезвонит вам в ближайшее время.");
            case "GET api/offers/#/rates": {
                JsonObject offer = offer(id);
                if (!offer.get("projectId").getAsString().equals(q.get("projectId")))
                    throw new ApiError(404, "Тарифы не найдены", "offer " + id + " is not in project " + q.get("projectId"));
                JsonArray items = new JsonArray();
                for (JsonElement rate : project(offer.get("projectId").getAsInt()).getAsJsonArray("rates")) {
                    JsonObject copy = rate.getAsJsonObject().deepCopy();
                    copy.remove("payment");
                    items.add(copy);
                }
                return obj("items", items);
            }
            case "POST api/offers/#/booking":
                return book(offer(id), auth(token, true), in.has("rateId") ? in.get("rateId").getAsInt() : 0);
            case "DELETE api/offers/#/booking":
                offer(id);
                if (bookingsOf(auth(token, false)).remove(id) == null)
                    throw new ApiError(404, "Не удалось отменить бронирование", "Бронирование не найдено");
                return obj("message", "Бронирование отменено");
            case "POST api/payments": {
                if (str(in, "paymentContext").isEmpty() && str(in, "paymentLink").isEmpty())
                    throw new ApiError(400, "Нет данных платежа", "paymentContext or paymentLink is required");
                JsonObject message = obj("title", "Оплата не прошла");
                message.addProperty("text", "Платёж не был проведён. Вы можете повторить оплату.");
                message.addProperty("status", "unpaid");
                message.addProperty("paymentLink", str(in, "paymentLink"));
                message.addProperty("paymentContext", str(in, "paymentContext"));
                return message;
            }
            default:
                throw new ApiError(404, "Не найдено", method + " " + path);
        }
    }

    // ---- listings and filters ----

    /** Offers matching a listing or filter query, in data order. */
    private static List<JsonObject> select(Map<String, String> q) {
        if (q.containsKey("action") && !"offers".equals(q.get("action")))
            throw new ApiError(400, "Неизвестный раздел", "action " + q.get("action"));
        List<JsonObject> found = new ArrayList<>();
        for (JsonElement e : data.getAsJsonArray("offers")) {
            JsonObject o = e.getAsJsonObject();
            boolean match = (!q.containsKey("projectId") || str(o, "projectId").equals(q.get("projectId")))
                    && (!q.containsKey("categoryId") || str(o, "categoryId").equals(q.get("categoryId")))
                    && (!q.containsKey("promotionId") || o.has("promotions")
                    && o.getAsJsonArray("promotions").contains(new JsonPrimitive(Integer.parseInt(q.get("promotionId")))));
            for (JsonElement f : data.getAsJsonArray("filters")) {
                String key = str(f.getAsJsonObject(), "key");
                if (!match || !q.containsKey(key)) continue;
                match = "switch".equals(str(f.getAsJsonObject(), "type"))
                        ? o.has(key) && o.get(key).getAsBoolean()
                        : Arrays.asList(q.get(key).split(",")).contains(str(o, key));
            }
            if (match) found.add(o);
        }
        return found;
    }

    private static JsonObject list(Map<String, String> q) {
        List<JsonObject> found = select(q);
        String sort = q.containsKey("sort") ? q.get("sort") : "";
        if (sort.matches("(price|area)_(asc|desc)")) {
            String field = sort.substring(0, sort.indexOf('_'));
            Comparator<JsonObject> byField = Comparator.comparingDouble(o -> o.get(field).getAsDouble());
            found.sort(sort.endsWith("desc") ? byField.reversed() : byField);
        }
        int page = q.containsKey("page") ? Integer.parseInt(q.get("page")) : 1;
        JsonArray items = new JsonArray();
        for (JsonObject o : found.subList(Math.min((page - 1) * PAGE_SIZE, found.size()), Math.min(page * PAGE_SIZE, found.size()))) {
            JsonObject item = new JsonObject();
            item.add("id", o.get("id"));
            item.add("projectId", o.get("projectId"));
            item.add("title", o.get("title"));
            item.add("projectTitle", project(o.get("projectId").getAsInt()).get("title"));
            item.addProperty("price", money(o.get("price").getAsLong()));
            item.addProperty("info", area(o) + (o.get("floor").getAsInt() > 0 ? " · этаж " + o.get("floor") : "")
                    + " · " + str(o, "building"));
            item.add("type", category(o.get("categoryId").getAsInt()).get("type"));
            JsonArray images = o.getAsJsonArray("images");
            item.addProperty("image", images.size() > 0 ? images.get(0).getAsString() : "");
            item.add("tags", o.has("tags") ? o.get("tags") : new JsonArray());
            items.add(item);
        }
        JsonArray sorts = data.getAsJsonArray("sorts").deepCopy();
        for (JsonElement group : sorts)
            for (JsonElement option : group.getAsJsonObject().getAsJsonArray("items"))
                option.getAsJsonObject().addProperty("selected", sort.equals(str(option.getAsJsonObject(), "value")));
        JsonObject answer = obj("items", items);
        answer.addProperty("hasNext", page * PAGE_SIZE < found.size());
        answer.add("sorts", sorts);
        answer.addProperty("hasFilters", !q.containsKey("promotionId"));
        return answer;
    }

    private static JsonObject count(List<JsonObject> found, String raw) {
        int n = found.size();
        int mod10 = n % 10;
        int mod100 = n % 100;
        String word = mod10 == 1 && mod100 != 11 ? "объект"
                : mod10 >= 2 && mod10 <= 4 && (mod100 < 12 || mod100 > 14) ? "объекта" : "объектов";
        JsonObject answer = obj("count", n);
        answer.addProperty("resultCountTitle", n == 0 ? "Ничего не найдено" : "Показать " + n + " " + word);
        answer.addProperty("query", raw);
        answer.addProperty("buttonIsActive", n > 0);
        return answer;
    }

    private static JsonObject filters(Map<String, String> q, String raw) {
        Map<String, String> base = new LinkedHashMap<>(q);
        base.keySet().retainAll(LISTING_KEYS);
        StringBuilder baseQuery = new StringBuilder();
        for (Map.Entry<String, String> e : base.entrySet())
            baseQuery.append(baseQuery.length() > 0 ? "&" : "").append(e.getKey()).append('=').append(e.getValue());
        List<JsonObject> listing = select(base);
        JsonArray types = new JsonArray();
        int selected = q.containsKey("categoryId") ? Integer.parseInt(q.get("categoryId")) : 0;
        for (JsonElement c : data.getAsJsonArray("categories")) {
            int typeId = c.getAsJsonObject().get("id").getAsInt();
            List<JsonObject> offers = new ArrayList<>();
            for (JsonObject o : listing) if (o.get("categoryId").getAsInt() == typeId) offers.add(o);
            if (offers.isEmpty()) continue;
            if (selected == 0) selected = typeId;
            JsonArray filters = new JsonArray();
            for (JsonElement def : data.getAsJsonArray("filters")) {
                JsonObject d = def.getAsJsonObject();
                if (!d.getAsJsonArray("categories").contains(c.getAsJsonObject().get("id"))) continue;
                String key = str(d, "key");
                List<String> chosen = typeId == selected && q.containsKey(key)
                        ? Arrays.asList(q.get(key).split(",")) : new ArrayList<>();
                JsonObject filter = obj("key", key);
                filter.add("type", d.get("type"));
                filter.add("title", d.get("title"));
                filter.add("hint", d.get("hint"));
                filter.addProperty("checked", chosen.contains("1"));
                if ("multiselect".equals(str(d, "type"))) {
                    Set<String> present = new TreeSet<>();
                    for (JsonObject o : offers) if (o.has(key)) present.add(str(o, key));
                    JsonArray values = new JsonArray();
                    for (String v : present) {
                        JsonObject value = obj("value", v);
                        value.addProperty("title", v);
                        value.addProperty("selected", chosen.contains(v));
                        values.add(value);
                    }
                    filter.add("values", values);
                }
                filters.add(filter);
            }
            JsonObject type = obj("id", typeId);
            type.add("title", c.getAsJsonObject().get("title"));
            type.add("filters", filters);
            types.add(type);
        }
        Map<String, String> counted = new HashMap<>(q);
        if (!q.containsKey("categoryId") && selected != 0) {
            counted.put("categoryId", String.valueOf(selected));
            raw = raw + (raw.isEmpty() ? "" : "&") + "categoryId=" + selected;
        }
        JsonObject answer = count(select(counted), raw);
        answer.addProperty("baseQuery", baseQuery.toString());
        answer.addProperty("selectedTypeId", selected);
        answer.add("types", types);
        return answer;
    }

    // ---- offer details and booking ----

    private static JsonObject details(JsonObject o, String token) {
        JsonObject project = project(o.get("projectId").getAsInt());
        boolean sold = o.has("sold") && o.get("sold").getAsBoolean();
        JsonObject d = new JsonObject();
        d.add("id", o.get("id"));
        d.add("buildingProjectTitle", project.get("title"));
        d.add("buildingTitle", o.get("building"));
        d.addProperty("price", money(o.get("price").getAsLong()));
        d.addProperty("totalAreaSize", area(o));
        if (o.has("description")) d.add("description", o.get("description"));
        d.add("images", o.get("images"));
        d.addProperty("inFavorite", favourites.containsKey(token) && favourites.get(token).contains(o.get("id").getAsInt()));
        d.addProperty("hasRenovations", hasRenovations(o));
        if (o.has("tags")) d.add("tags", o.get("tags"));
        d.add("tagsMaxCount", data.get("tagsMaxCount"));
        if (!sold) {
            JsonObject shared = obj("link", BASE + "share/offers/" + o.get("id"));
            shared.add("title", o.get("title"));
            shared.addProperty("pageIcon", "");
            d.add("shared", shared);
            d.add("buttons", buttons(o, project, bookingsOf(token).get(o.get("id").getAsInt())));
        }
        JsonArray properties = new JsonArray();
        if (o.get("categoryId").getAsInt() != 2) {
            JsonArray main = new JsonArray();
            main.add(row("Площадь", area(o)));
            if (o.has("rooms")) main.add(row("Комнат", str(o, "rooms")));
            if (o.get("floor").getAsInt() > 0) main.add(row("Этаж", str(o, "floor")));
            main.add(row("Корпус", str(o, "building")));
            main.add(row("Отделка", o.get("renovation").getAsBoolean() ? "Есть" : "Нет"));
            properties.add(section("Характеристики", main));
            JsonArray cost = new JsonArray();
            cost.add(row("Цена", money(o.get("price").getAsLong())));
            cost.add(row("Цена за м²", money(Math.round(o.get("price").getAsDouble() / o.get("area").getAsDouble()))));
            properties.add(section("Стоимость", cost));
        }
        d.add("properties", properties);
        if (o.has("info")) d.add("info", o.get("info"));
        return d;
    }

    private static JsonArray buttons(JsonObject o, JsonObject project, int[] booking) {
        JsonArray buttons = new JsonArray();
        if (booking == null) {
            buttons.add(button("callback", "Обратный звонок"));
            buttons.add(button("booking", "Забронировать"));
            JsonObject call = button("call", "Позвонить");
            call.add("value", project.get("phoneNumber"));
            buttons.add(call);
        } else {
            JsonObject pay = button("pay", "Оплатить");
            paymentOf(pay, rate(project, booking[1]), booking[0]);
            buttons.add(pay);
            buttons.add(button("cancel", "Отменить бронь"));
            buttons.add(button("myPlaces", "Мои помещения"));
        }
        return buttons;
    }

    private static JsonObject book(JsonObject o, String token, int rateId) {
        int offerId = o.get("id").getAsInt();
        if (o.has("sold") && o.get("sold").getAsBoolean())
            throw new ApiError(409, "Помещение уже продано", "offer " + offerId + " is sold");
        if (bookingsOf(token).containsKey(offerId))
            throw new ApiError(409, "Помещение уже забронировано", "offer " + offerId + " is booked by this user");
        JsonObject rate = rate(project(o.get("projectId").getAsInt()), rateId);
        int bookingId = ++lastBookingId;
        bookingsOf(token).put(offerId, new int[]{bookingId, rateId});
        JsonObject answer = obj("bookingId", bookingId);
        answer.addProperty("message", "Помещение забронировано");
        paymentOf(answer, rate, bookingId);
        return answer;
    }

    /** A "form" rate pays with a payment context, a "link" rate on the payment page. */
    private static void paymentOf(JsonObject target, JsonObject rate, int bookingId) {
        boolean form = "form".equals(str(rate, "payment"));
        target.addProperty("paymentLink", form ? "" : BASE + "pay/" + bookingId);
        target.addProperty("paymentContext", form ? "booking-" + bookingId : "");
    }

    // ---- records ----

    private static JsonObject find(String list, int id, String what) {
        for (JsonElement e : data.getAsJsonArray(list))
            if (e.getAsJsonObject().get("id").getAsInt() == id) return e.getAsJsonObject();
        throw new ApiError(404, what + " не найден", list + " " + id);
    }

    private static JsonObject project(int id) {
        return find("projects", id, "Проект");
    }

    private static JsonObject offer(int id) {
        return find("offers", id, "Объект");
    }

    private static JsonObject category(int id) {
        return find("categories", id, "Раздел");
    }

    private static JsonObject rate(JsonObject project, int id) {
        for (JsonElement e : project.getAsJsonArray("rates"))
            if (e.getAsJsonObject().get("id").getAsInt() == id) return e.getAsJsonObject();
        throw new ApiError(404, "Тариф не найден", "rate " + id);
    }

    private static boolean hasRenovations(JsonObject o) {
        return o.get("categoryId").getAsInt() == 1
                && project(o.get("projectId").getAsInt()).getAsJsonArray("renovations").size() > 0;
    }

    private static JsonObject promotions(Predicate<JsonObject> which) {
        JsonArray items = new JsonArray();
        for (JsonElement e : data.getAsJsonArray("promotions")) {
            JsonObject pr = e.getAsJsonObject();
            if (!which.test(pr)) continue;
            JsonObject item = obj("id", pr.get("id").getAsInt());
            item.add("title", pr.get("title"));
            item.add("description", pr.get("description"));
            items.add(item);
        }
        return obj("items", items);
    }

    // ---- tokens ----

    private static String issue(Set<String> issued, String prefix) {
        String token = prefix + UUID.randomUUID().toString().substring(0, 8);
        issued.add(token);
        return token;
    }

    /** The caller's token, or 401: any issued token, or only a user token. */
    private static String auth(String token, boolean userOnly) {
        if (token == null || !users.contains(token) && (userOnly || !guests.contains(token)))
            throw new ApiError(401, userOnly ? "Войдите по номеру телефона" : "Требуется авторизация",
                    "missing or unknown X-Token");
        return token;
    }

    private static Map<Integer, int[]> bookingsOf(String token) {
        return bookings.computeIfAbsent(token, t -> new HashMap<>());
    }

    // ---- small JSON helpers ----

    private static Map<String, String> query(String raw) {
        Map<String, String> q = new LinkedHashMap<>();
        for (String pair : raw.split("&")) {
            if (pair.isEmpty()) continue;
            String[] kv = pair.split("=", 2);
            q.put(decode(kv[0]), kv.length > 1 ? decode(kv[1]) : "");
        }
        return q;
    }

    private static String decode(String s) {
        try {
            return URLDecoder.decode(s, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }

    private static String str(JsonObject o, String key) {
        return o.has(key) && !o.get(key).isJsonNull() ? o.get(key).getAsString() : "";
    }

    private static JsonObject obj(String key, Object value) {
        JsonObject o = new JsonObject();
        if (value instanceof JsonElement) o.add(key, (JsonElement) value);
        else if (value instanceof Number) o.addProperty(key, (Number) value);
        else if (value instanceof Boolean) o.addProperty(key, (Boolean) value);
        else o.addProperty(key, (String) value);
        return o;
    }

    private static JsonObject button(String name, String title) {
        JsonObject b = obj("name", name);
        b.addProperty("title", title);
        return b;
    }

    private static JsonObject row(String title, String value) {
        JsonObject r = obj("title", title);
        r.addProperty("value", value);
        return r;
    }

    private static JsonObject section(String title, JsonArray rows) {
        JsonObject s = obj("title", title);
        s.add("rows", rows);
        return s;
    }

    private static String money(long rubles) {
        return String.format(Locale.ROOT, "%,d", rubles).replace(',', ' ') + " ₽";
    }

    private static String area(JsonObject o) {
        return BigDecimal.valueOf(o.get("area").getAsDouble()).stripTrailingZeros().toPlainString().replace('.', ',') + " м²";
    }

    /** A 4xx answer: {"message","details"}. */
    private static final class ApiError extends RuntimeException {
        final int status;
        final String details;

        ApiError(int status, String message, String details) {
            super(message);
            this.status = status;
            this.details = details;
        }
    }
}
