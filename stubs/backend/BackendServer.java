// Stand-in for the company's backend: a small in-memory HTTP server on the loopback address that
// answers store, review and vehicle catalogue calls from seeded JSON data (stores.json, reviews.json,
// vehicles.json). It also stands in for sign-in (the accounts it was told of, by sign-up or addAccount,
// kept in memory), for the account data backups saved by signed-in devices and for the vehicle images
// they upload (in memory too), and answers signed-in look-ups of service records (invoices.json).
// It also books store appointments (kept in memory), answers offers (offers.json), content documents
// (content.json), video playlists and details (videos.json), battery options
// (batteries.json), tire searches and details (tires.json), and a tire checkout: quotes, carts, checkouts and
// orders kept in memory (nothing is paid; orders are paid in store). Reviews submitted are kept in memory too.
// It answers alignment pricing and the minimum service information (service-info.json) and keeps feedback in memory.
// The card issuer's account service (sign-in and billing, unpaid) is stood in for by CardAccountService.java.
package backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.Inet6Address;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.LocalDate;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;
import java.time.format.TextStyle;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Pattern;

/**
 * Start with {@link #start(int)}; every answer is computed from the seeded data (stores.json,
 * reviews.json, vehicles.json, invoices.json, offers.json, content.json, videos.json, batteries.json, tires.json,
 * service-info.json), the reviews and feedback submitted, the appointments booked, the carts, checkouts and
 * orders made, and the request.
 * Success: 200 {"status":"success","data":...}; failure: 400/401/404/409 {"status":"error","message":...}.
 * New endpoints are added in {@link #registerRoutes()} with {@link #route}. Account endpoints read
 * "Authorization: Bearer <token>" and share one lock (the server), as handlers may run concurrently.
 */
public final class BackendServer {

    /** One incoming call: method, path, URL-decoded query parameters, the raw body and the Authorization header. */
    public record Request(String method, String path, Map<String, String> query, String body, String authorization) {
        /** The trimmed parameter, or "" when absent. */
        public String param(String name) {
            String v = query.get(name);
            return v == null ? "" : v.trim();
        }
    }

    /** Answers a request with the "data" part of a success envelope, or throws {@link ApiError}. */
    @FunctionalInterface
    public interface Handler {
        JsonElement handle(Request request) throws ApiError;
    }

    /** A failure answer: HTTP status and message. */
    public static final class ApiError extends Exception {
        private static final long serialVersionUID = 1L;
        final int status;

        public ApiError(int status, String message) {
            super(message);
            this.status = status;
        }
    }

    private static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();
    private static final Pattern ZIP = Pattern.compile("\\d{5}");
    private static final double EARTH_RADIUS_MILES = 3958.8;
    private static final String STORE = "/bsro/services/store";
    private static final Pattern EMAIL = Pattern.compile("[^@\\s]+@[^@\\s]+\\.[^@\\s]+");
    private static final String TAKEN = "An account with this email already exists";
    private static final String VEHICLES = "/vehicles";
    private static final String UNKNOWN_VEHICLE = "Unknown vehicle";
    private static final String DEFAULT_CONDITIONS = "Normal";
    private static final double TAX_RATE = 0.075;
    private static final List<AddOn> ADD_ONS = List.of(
            new AddOn("TPMS-KIT", "TPMS service kit", 5.99, true),
            new AddOn("DRIVE-GUARD", "Drive Guard road hazard", 14.99, true),
            new AddOn("ALIGNMENT", "Wheel alignment", 89.99, false));

    private final Map<String, Handler> routes = new HashMap<>();
    private final List<JsonObject> stores = new ArrayList<>();
    private final Map<String, JsonObject> storesByNumber = new LinkedHashMap<>();
    // reviews by product id ({rating, headline, text, nickname, date}) and the submissions' black boxes, guarded by this
    private final Map<String, List<JsonObject>> reviewsByProduct = new LinkedHashMap<>();
    private final List<String> blackBoxes = new ArrayList<>();
    // vehicle catalogue and service records, read-only once loaded
    private final List<JsonObject> vehicles = new ArrayList<>();
    private final JsonObject schedules = new JsonObject(); // driving conditions -> milestones
    private final JsonArray periodicMaintenance = new JsonArray();
    private final List<JsonObject> invoices = new ArrayList<>();
    private final Map<String, JsonObject> offersById = new LinkedHashMap<>();
    private final JsonObject content = new JsonObject(); // path -> document
    private final Map<String, JsonObject> playlistsById = new LinkedHashMap<>();
    private final Map<String, JsonObject> videosById = new LinkedHashMap<>();
    private final List<JsonObject> batteryFits = new ArrayList<>();
    private final List<JsonObject> batteries = new ArrayList<>();
    private final List<JsonObject> tireFitments = new ArrayList<>();
    private final List<JsonObject> tireLines = new ArrayList<>();
    private final JsonObject alignmentPricing = new JsonObject(); // store number -> options
    // minimum service information and feedback, guarded by this
    private String minimumServiceTitle;
    private String minimumServiceText;
    private final List<String> feedback = new ArrayList<>();
    // appointments, guarded by this
    private final List<Appointment> appointments = new ArrayList<>();
    private int nextAppointmentId = 5001;
    // tire checkout state, guarded by this
    private final Map<String, JsonObject> quotes = new HashMap<>();
    private final Map<String, Cart> carts = new HashMap<>();
    private final Map<String, Checkout> checkouts = new HashMap<>();
    private final List<Order> placedOrders = new ArrayList<>();
    private int nextQuote = 1;
    private int nextCheckout = 1;
    private int nextOrder = 1;
    // account state, guarded by this
    private final Map<String, Account> accountsByEmail = new HashMap<>(); // key: lower-cased email
    private final Map<String, Account> accountsByToken = new HashMap<>();
    private final List<String> passwordResets = new ArrayList<>();
    private long lastSave;
    private CardAccountService cards;
    private final HttpServer server;
    private final ExecutorService executor;

    private BackendServer(int port, Path dataDir) throws IOException {
        loadData(dataDir);
        registerRoutes();
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::dispatch);
        executor = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "backend-stub");
            t.setDaemon(true);
            return t;
        });
        server.setExecutor(executor);
    }

    /** Loads data from the folder in system property backend.data (default stubs/backend), starts. */
    public static BackendServer start(int port) throws IOException {
        return start(port, Path.of(System.getProperty("backend.data", "stubs/backend")));
    }

    /** Loads data from dataDir and starts on the given port (0 = a free port). */
    public static BackendServer start(int port, Path dataDir) throws IOException {
        BackendServer b = new BackendServer(port, dataDir);
        b.server.start();
        return b;
    }

    /** Whether the card issuer's card is offered (GET /cards/offered). */
    public synchronized void setOffered(boolean offered) {
        cards.setOffered(offered);
    }

    public int port() {
        return server.getAddress().getPort();
    }

    public String baseUrl() {
        InetAddress a = InetAddress.getLoopbackAddress();
        String host = a instanceof Inet6Address ? "[" + a.getHostAddress() + "]" : a.getHostAddress();
        return "http://" + host + ":" + port() + "/";
    }

    public void stop() {
        server.stop(0);
        executor.shutdownNow();
    }

    public static void main(String[] args) throws Exception {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 0;
        BackendServer b = start(port);
        System.out.println(b.baseUrl());
        Thread.currentThread().join();
    }

    // ---- routing ----

    private void route(String method, String path, Handler handler) {
        routes.put(method + " " + path, handler);
    }

    private void registerRoutes() {
        route("GET", STORE + "/location/get-list-by-zip", this::storesByZip);
        route("GET", STORE + "/location/get-list-state-city", this::storesByStateCity);
        route("GET", STORE + "/location/get-list-by-lat-lng", this::storesByLatLng);
        route("GET", STORE + "/set-store-by-store-number", this::storeByNumber);
        route("GET", "/reviews/summaries", this::reviewSummaries);
        route("GET", "/reviews", this::reviews);
        route("GET", "/reviews/template", this::reviewTemplate);
        route("POST", "/reviews", this::submitReview);
        route("POST", "/accounts/sign-up", this::signUp);
        route("POST", "/accounts/log-in", this::logIn);
        route("POST", "/accounts/reset-password", this::resetPassword);
        route("GET", "/accounts/status", this::status);
        route("PUT", "/accounts/data", this::saveBackup);
        route("GET", "/accounts/data", this::backup);
        route("GET", "/accounts/data/last-modified", this::backupLastModified);
        route("PUT", "/accounts/email", this::changeEmail);
        route("PUT", "/accounts/password", this::changePassword);
        route("PUT", "/accounts/vehicle-image", this::saveVehicleImage);
        route("GET", "/accounts/service-records/by-phone", this::serviceRecordsByPhone);
        route("GET", "/accounts/service-records/by-invoice", this::serviceRecordsByInvoice);
        route("GET", VEHICLES + "/years", this::vehicleYears);
        route("GET", VEHICLES + "/makes", this::vehicleMakes);
        route("GET", VEHICLES + "/models", this::vehicleModels);
        route("GET", VEHICLES + "/trims", this::vehicleTrims);
        route("GET", VEHICLES + "/engines", this::vehicleEngines);
        route("GET", VEHICLES + "/driving-conditions", this::drivingConditions);
        route("GET", VEHICLES + "/tire-pressures", this::tirePressures);
        route("GET", VEHICLES + "/battery-lifecycle", this::batteryLifecycle);
        route("GET", VEHICLES + "/maintenance-milestones", this::maintenanceMilestones);
        route("GET", VEHICLES + "/periodic-maintenance", this::periodicServices);
        route("GET", "/appointments/availability", this::availability);
        route("POST", "/appointments", this::book);
        route("GET", "/appointments/upcoming", this::upcoming);
        route("POST", "/appointments/cancel", this::cancel);
        route("POST", "/appointments/reschedule", this::reschedule);
        route("GET", "/offers", this::offers);
        route("GET", "/offers/store", this::storeOffers);
        route("GET", "/content", this::contentDocument);
        route("GET", "/videos/playlist", this::playlist);
        route("GET", "/videos/details", this::videoDetails);
        route("GET", "/batteries/options", this::batteryOptions);
        route("GET", "/tires/search", this::tireSearch);
        route("GET", "/tires/detail", this::tireDetail);
        route("GET", "/tires/quote", this::tireQuote);
        route("POST", "/carts", this::saveCart);
        route("GET", "/carts/addons", this::cartAddOns);
        route("POST", "/carts/addons", this::addAddOn);
        route("POST", "/carts/addons/remove", this::removeAddOn);
        route("POST", "/carts/checkout", this::checkout);
        route("POST", "/orders", this::placeOrder);
        route("GET", "/alignment/pricing", this::alignmentPricing);
        route("POST", "/feedback", this::submitFeedback);
        route("GET", "/minimum-service", this::minimumService);
        route("GET", "/cards/offered", cards::offered);
        route("POST", "/cards/link", cards::link);
        route("GET", "/cards/summary", cards::summary);
    }

    private void dispatch(HttpExchange ex) throws IOException {
        int status;
        JsonObject body = new JsonObject();
        try {
            String method = ex.getRequestMethod().toUpperCase(Locale.ROOT);
            String path = ex.getRequestURI().getPath();
            Handler h = routes.get(method + " " + path);
            if (h == null) throw new ApiError(404, "No such endpoint");
            String text = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            JsonElement data = h.handle(new Request(method, path, parseQuery(ex.getRequestURI().getRawQuery()), text,
                    ex.getRequestHeaders().getFirst("Authorization")));
            status = 200;
            body.addProperty("status", "success");
            body.add("data", data);
        } catch (ApiError e) {
            status = e.status;
            body.addProperty("status", "error");
            body.addProperty("message", e.getMessage());
        } catch (RuntimeException e) {
            status = 500;
            body.addProperty("status", "error");
            body.addProperty("message", "Internal error: " + e);
        }
        byte[] bytes = GSON.toJson(body).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static Map<String, String> parseQuery(String raw) {
        Map<String, String> q = new LinkedHashMap<>();
        if (raw == null || raw.isEmpty()) return q;
        for (String pair : raw.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq);
            String v = eq < 0 ? "" : pair.substring(eq + 1);
            q.putIfAbsent(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
        }
        return q;
    }

    // ---- data ----

    private void loadData(Path dir) throws IOException {
        for (JsonElement e : readArray(dir.resolve("stores.json"))) {
            if (!e.isJsonObject()) throw new IOException("stores.json: every entry must be an object");
            JsonObject s = e.getAsJsonObject();
            String number = str(s, "storeNumber");
            if (number.isEmpty() || storesByNumber.put(number, s) != null) {
                throw new IOException("stores.json: missing or repeated storeNumber '" + number + "'");
            }
            stores.add(s);
        }
        for (JsonElement e : readArray(dir.resolve("reviews.json"))) {
            JsonObject r = e.isJsonObject() ? e.getAsJsonObject() : new JsonObject();
            String id = str(r, "productId");
            int rating;
            try {
                rating = r.get("rating").getAsInt();
            } catch (RuntimeException ignored) {
                rating = 0;
            }
            if (id.isEmpty() || rating < 1 || rating > 5) throw new IOException("reviews.json: bad review " + e);
            reviewsByProduct.computeIfAbsent(id, k -> new ArrayList<>())
                    .add(review(rating, str(r, "headline"), str(r, "text"), str(r, "nickname"), str(r, "date")));
        }
        JsonObject catalogue = JsonParser.parseString(Files.readString(dir.resolve("vehicles.json"),
                StandardCharsets.UTF_8)).getAsJsonObject();
        catalogue.getAsJsonObject("schedules").entrySet().forEach(e -> schedules.add(e.getKey(), e.getValue()));
        periodicMaintenance.addAll(catalogue.getAsJsonArray("periodicMaintenance"));
        catalogue.getAsJsonArray("vehicles").forEach(v -> vehicles.add(v.getAsJsonObject()));
        readArray(dir.resolve("invoices.json")).forEach(i -> invoices.add(i.getAsJsonObject()));
        readArray(dir.resolve("offers.json")).forEach(o -> offersById.put(str(o.getAsJsonObject(), "id"), o.getAsJsonObject()));
        JsonParser.parseString(Files.readString(dir.resolve("content.json"), StandardCharsets.UTF_8)).getAsJsonObject()
                .entrySet().forEach(e -> content.add(e.getKey(), e.getValue()));
        JsonObject videoData = JsonParser.parseString(Files.readString(dir.resolve("videos.json"),
                StandardCharsets.UTF_8)).getAsJsonObject();
        videoData.getAsJsonArray("playlists").forEach(p -> playlistsById.put(str(p.getAsJsonObject(), "id"), p.getAsJsonObject()));
        videoData.getAsJsonArray("videos").forEach(v -> videosById.put(str(v.getAsJsonObject(), "id"), v.getAsJsonObject()));
        JsonObject batteryData = JsonParser.parseString(Files.readString(dir.resolve("batteries.json"),
                StandardCharsets.UTF_8)).getAsJsonObject();
        batteryData.getAsJsonArray("fits").forEach(f -> batteryFits.add(f.getAsJsonObject()));
        batteryData.getAsJsonArray("batteries").forEach(b -> batteries.add(b.getAsJsonObject()));
        JsonObject tireData = JsonParser.parseString(Files.readString(dir.resolve("tires.json"),
                StandardCharsets.UTF_8)).getAsJsonObject();
        tireData.getAsJsonArray("fitments").forEach(f -> tireFitments.add(f.getAsJsonObject()));
        tireData.getAsJsonArray("tires").forEach(t -> tireLines.add(t.getAsJsonObject()));
        JsonObject serviceInfo = JsonParser.parseString(Files.readString(dir.resolve("service-info.json"),
                StandardCharsets.UTF_8)).getAsJsonObject();
        serviceInfo.getAsJsonObject("alignmentPricing").entrySet()
                .forEach(e -> alignmentPricing.add(e.getKey(), e.getValue()));
        if (serviceInfo.has("minimumService")) {
            JsonObject m = serviceInfo.getAsJsonObject("minimumService");
            minimumServiceTitle = str(m, "title");
            minimumServiceText = str(m, "text");
        }
        cards = new CardAccountService(dir.resolve("card-accounts.json"));
    }

    private static JsonArray readArray(Path file) throws IOException {
        JsonElement root = JsonParser.parseString(Files.readString(file, StandardCharsets.UTF_8));
        if (!root.isJsonArray()) throw new IOException(file + ": expected a JSON array");
        return root.getAsJsonArray();
    }

    /** The field as a trimmed string, or "" when absent, null or not a primitive. */
    private static String str(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e != null && e.isJsonPrimitive() ? e.getAsString().trim() : "";
    }

    static String required(Request r, String name) throws ApiError {
        String v = r.param(name);
        if (v.isEmpty()) throw new ApiError(400, "Missing parameter " + name);
        return v;
    }

    private static double number(Request r, String name, double min, double max) throws ApiError {
        String v = required(r, name);
        try {
            double d = Double.parseDouble(v);
            if (Double.isFinite(d) && d >= min && d <= max) return d;
        } catch (NumberFormatException ignored) {
            // falls through to the error below
        }
        throw new ApiError(400, "Bad parameter " + name + ": '" + v + "'");
    }

    private static JsonObject storeList(List<JsonObject> list) {
        JsonArray arr = new JsonArray();
        list.forEach(arr::add);
        JsonObject data = new JsonObject();
        data.add("stores", arr);
        return data;
    }

    // ---- store endpoints ----

    /** The stores whose zip shares the first two digits with zipCode, nearest zip number first. */
    private JsonElement storesByZip(Request r) throws ApiError {
        String zip = required(r, "zipCode");
        if (!ZIP.matcher(zip).matches()) throw new ApiError(400, "zipCode must be 5 digits: '" + zip + "'");
        int target = Integer.parseInt(zip);
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject s : stores) {
            String z = str(s, "zip");
            if (z.length() >= 5 && ZIP.matcher(z.substring(0, 5)).matches() && z.startsWith(zip.substring(0, 2))) {
                found.add(s);
            }
        }
        found.sort(Comparator.comparingInt(s -> Math.abs(Integer.parseInt(str(s, "zip").substring(0, 5)) - target)));
        return storeList(found);
    }

    private JsonElement storesByStateCity(Request r) throws ApiError {
        String state = required(r, "state");
        String city = required(r, "city");
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject s : stores) {
            if (str(s, "state").equalsIgnoreCase(state) && str(s, "city").equalsIgnoreCase(city)) found.add(s);
        }
        return storeList(found);
    }

    private JsonElement storesByLatLng(Request r) throws ApiError {
        double lat = number(r, "latitude", -90, 90);
        double lng = number(r, "longitude", -180, 180);
        String countText = required(r, "storeCount");
        int count;
        try {
            count = Integer.parseInt(countText);
        } catch (NumberFormatException e) {
            count = -1;
        }
        if (count < 0) throw new ApiError(400, "Bad parameter storeCount: '" + countText + "'");
        record Near(JsonObject store, double miles) { }
        List<Near> near = new ArrayList<>();
        for (JsonObject s : stores) {
            try {
                double sLat = Double.parseDouble(str(s, "latitude"));
                double sLng = Double.parseDouble(str(s, "longitude"));
                near.add(new Near(s, haversineMiles(lat, lng, sLat, sLng)));
            } catch (NumberFormatException ignored) {
                // a store without usable coordinates cannot be placed
            }
        }
        near.sort(Comparator.comparingDouble(Near::miles));
        List<JsonObject> found = new ArrayList<>();
        for (Near n : near.subList(0, Math.min(count, near.size()))) {
            JsonObject copy = n.store().deepCopy();
            copy.addProperty("distance", String.format(Locale.ROOT, "%.1f", n.miles()));
            found.add(copy);
        }
        return storeList(found);
    }

    static double haversineMiles(double lat1, double lng1, double lat2, double lng2) {
        double dLat = Math.toRadians(lat2 - lat1);
        double dLng = Math.toRadians(lng2 - lng1);
        double a = Math.pow(Math.sin(dLat / 2), 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.pow(Math.sin(dLng / 2), 2);
        return 2 * EARTH_RADIUS_MILES * Math.asin(Math.min(1, Math.sqrt(a)));
    }

    private JsonElement storeByNumber(Request r) throws ApiError {
        String number = required(r, "storeNumber");
        JsonObject s = storesByNumber.get(number);
        if (s == null) throw new ApiError(404, "No store with number " + number);
        return s;
    }

    // ---- review endpoints ----

    /** A field of the review form: its key, label and whether it must be filled in. */
    private record ReviewField(String key, String label, boolean required) { }

    private static final List<ReviewField> REVIEW_FIELDS = List.of(
            new ReviewField("rating", "Your rating (1-5)", true),
            new ReviewField("headline", "Headline", true),
            new ReviewField("comments", "Your review", true),
            new ReviewField("name", "Nickname", true),
            new ReviewField("email_collection", "Email", true),
            new ReviewField("location", "Location", false));

    private static JsonObject review(int rating, String headline, String text, String nickname, String date) {
        JsonObject o = new JsonObject();
        o.addProperty("rating", rating);
        o.addProperty("headline", headline);
        o.addProperty("text", text);
        o.addProperty("nickname", nickname);
        o.addProperty("date", date);
        return o;
    }

    /** The black box of each review submitted, oldest first. */
    public synchronized List<String> submittedBlackBoxes() {
        return new ArrayList<>(blackBoxes);
    }

    /** The summary (average rounded to one decimal, count, histogram of ratings 1..5) of each product with reviews. */
    private synchronized JsonElement reviewSummaries(Request r) throws ApiError {
        Set<String> ids = new LinkedHashSet<>();
        for (String id : required(r, "productIds").split(",")) {
            if (!id.trim().isEmpty()) ids.add(id.trim());
        }
        if (ids.isEmpty()) throw new ApiError(400, "Missing parameter productIds");
        JsonArray summaries = new JsonArray();
        for (String id : ids) {
            List<JsonObject> ratings = reviewsByProduct.get(id);
            if (ratings == null) continue;
            int sum = 0;
            JsonArray histogram = new JsonArray();
            int[] counts = new int[5];
            for (JsonObject review : ratings) {
                int rating = review.get("rating").getAsInt();
                sum += rating;
                counts[rating - 1]++;
            }
            for (int c : counts) histogram.add(c);
            JsonObject o = new JsonObject();
            o.addProperty("productId", id);
            o.add("averageRating", new JsonPrimitive(Math.round(sum * 10.0 / ratings.size()) / 10.0));
            o.addProperty("reviewCount", ratings.size());
            o.add("ratingHistogram", histogram);
            summaries.add(o);
        }
        JsonObject data = new JsonObject();
        data.add("summaries", summaries);
        return data;
    }

    /** The product's reviews, sorted newest (default), highest_rating or lowest_rating (ties newest first). */
    private synchronized JsonElement reviews(Request r) throws ApiError {
        String id = required(r, "productId");
        Comparator<JsonObject> newest = Comparator.comparing((JsonObject o) -> str(o, "date")).reversed();
        Comparator<JsonObject> byRating = Comparator.comparingInt(o -> o.get("rating").getAsInt());
        Comparator<JsonObject> order = switch (r.param("sort")) {
            case "", "newest" -> newest;
            case "highest_rating" -> byRating.reversed().thenComparing(newest);
            case "lowest_rating" -> byRating.thenComparing(newest);
            default -> throw new ApiError(400, "Unknown sort");
        };
        List<JsonObject> list = new ArrayList<>(reviewsByProduct.getOrDefault(id, List.of()));
        list.sort(order);
        JsonArray arr = new JsonArray();
        list.forEach(o -> arr.add(o.deepCopy()));
        return arr;
    }

    /** The review form for the product: every field, blank. */
    private JsonElement reviewTemplate(Request r) throws ApiError {
        String id = r.param("productId");
        if (id.isEmpty()) throw new ApiError(400, "Product id is required");
        JsonArray fields = new JsonArray();
        for (ReviewField f : REVIEW_FIELDS) {
            JsonObject o = new JsonObject();
            o.addProperty("key", f.key());
            o.addProperty("label", f.label());
            o.addProperty("required", f.required());
            o.addProperty("value", "");
            fields.add(o);
        }
        JsonObject data = new JsonObject();
        data.addProperty("productId", id);
        data.add("fields", fields);
        return data;
    }

    /** Adds a filled-in review form as a review of the product (dated today) and keeps its black box. */
    private synchronized JsonElement submitReview(Request r) throws ApiError {
        JsonObject b = bodyObject(r);
        String id = str(b, "productId");
        if (id.isEmpty()) throw new ApiError(400, "Product id is required");
        JsonObject fields = b.get("fields") instanceof JsonObject f ? f : new JsonObject();
        for (ReviewField f : REVIEW_FIELDS) {
            if (f.required() && str(fields, f.key()).isEmpty()) throw new ApiError(400, f.label() + " is required");
        }
        int rating = toInt(str(fields, "rating"));
        if (rating < 1 || rating > 5) throw new ApiError(400, "Rating must be from 1 to 5");
        List<JsonObject> list = reviewsByProduct.computeIfAbsent(id, k -> new ArrayList<>());
        list.add(review(rating, str(fields, "headline"), str(fields, "comments"), str(fields, "name"),
                LocalDate.now().toString()));
        blackBoxes.add(raw(b, "blackBox"));
        JsonObject data = new JsonObject();
        data.addProperty("productId", id);
        data.addProperty("reviewCount", list.size());
        return data;
    }

    // ---- vehicle catalogue endpoints (read-only data, so no lock, like the store endpoints) ----

    /** The vehicle named by the year (exact), make and model (both case-insensitive) parameters; 404 when unknown. */
    private JsonObject vehicle(Request r) throws ApiError {
        String year = required(r, "year");
        String make = required(r, "make");
        String model = required(r, "model");
        for (JsonObject v : vehicles) {
            if (str(v, "year").equals(year) && str(v, "make").equalsIgnoreCase(make)
                    && str(v, "model").equalsIgnoreCase(model)) return v;
        }
        throw new ApiError(404, UNKNOWN_VEHICLE);
    }

    /** The trim named by the subModel parameter (case-insensitive) of {@link #vehicle}; 404 when unknown. */
    private JsonObject trim(Request r) throws ApiError {
        JsonArray trims = vehicle(r).getAsJsonArray("trims");
        String name = required(r, "subModel");
        for (JsonElement t : trims) {
            if (str(t.getAsJsonObject(), "name").equalsIgnoreCase(name)) return t.getAsJsonObject();
        }
        throw new ApiError(404, UNKNOWN_VEHICLE);
    }

    private static JsonArray array(Iterable<String> values) {
        JsonArray arr = new JsonArray();
        values.forEach(arr::add);
        return arr;
    }

    private JsonElement vehicleYears(Request r) {
        Set<String> years = new TreeSet<>(Comparator.<String>comparingInt(Integer::parseInt).reversed());
        for (JsonObject v : vehicles) years.add(str(v, "year"));
        return array(years);
    }

    private JsonElement vehicleMakes(Request r) throws ApiError {
        String year = required(r, "year");
        Set<String> makes = new TreeSet<>(String.CASE_INSENSITIVE_ORDER);
        for (JsonObject v : vehicles) {
            if (str(v, "year").equals(year)) makes.add(str(v, "make"));
        }
        return array(makes);
    }

    private JsonElement vehicleModels(Request r) throws ApiError {
        String year = required(r, "year");
        String make = required(r, "make");
        Set<String> models = new TreeSet<>(String.CASE_INSENSITIVE_ORDER);
        for (JsonObject v : vehicles) {
            if (str(v, "year").equals(year) && str(v, "make").equalsIgnoreCase(make)) models.add(str(v, "model"));
        }
        return array(models);
    }

    private JsonElement vehicleTrims(Request r) throws ApiError {
        JsonArray trims = new JsonArray();
        for (JsonElement t : vehicle(r).getAsJsonArray("trims")) {
            JsonObject o = new JsonObject();
            o.addProperty("name", str(t.getAsJsonObject(), "name"));
            trims.add(o);
        }
        return trims;
    }

    private JsonElement vehicleEngines(Request r) throws ApiError {
        return vehicle(r).get("engines").deepCopy();
    }

    private JsonElement drivingConditions(Request r) throws ApiError {
        trim(r);
        return array(schedules.keySet());
    }

    private JsonElement tirePressures(Request r) throws ApiError {
        return trim(r).get("tirePressures").deepCopy();
    }

    private JsonElement batteryLifecycle(Request r) throws ApiError {
        String zip = r.param("zipCode");
        if (!ZIP.matcher(zip).matches()) throw new ApiError(400, "Invalid zip code");
        String climate;
        int months;
        switch (zip.charAt(0)) {
            case '3', '7', '8' -> {
                climate = "Hot";
                months = 36;
            }
            case '2', '9' -> {
                climate = "Moderate";
                months = 48;
            }
            default -> {
                climate = "Cold";
                months = 60;
            }
        }
        JsonObject data = new JsonObject();
        data.addProperty("zipCode", zip);
        data.addProperty("climate", climate);
        data.addProperty("lifeMonths", months);
        return data;
    }

    private JsonElement maintenanceMilestones(Request r) throws ApiError {
        trim(r);
        String conditions = r.param("drivingConditions");
        if (conditions.isEmpty()) conditions = DEFAULT_CONDITIONS;
        for (Map.Entry<String, JsonElement> e : schedules.entrySet()) {
            if (e.getKey().equalsIgnoreCase(conditions)) return e.getValue().deepCopy();
        }
        throw new ApiError(400, "Unknown driving conditions");
    }

    private JsonElement periodicServices(Request r) throws ApiError {
        trim(r);
        return periodicMaintenance.deepCopy();
    }

    // ---- account endpoints ----

    /** A signed-up user; read and changed only while holding the server's lock. */
    private static final class Account {
        String email;
        String password;
        String visitorId;
        JsonObject backup;
        long lastModified;
        final Map<String, String> vehicleImages = new HashMap<>(); // key: vehicleId

        Account(String email, String password) {
            this.email = email;
            this.password = password;
        }
    }

    /** Seeds an account as if it had signed up; IllegalArgumentException when blank, invalid or taken. */
    public synchronized void addAccount(String email, String password) {
        try {
            createAccount(email == null ? "" : email.trim(), password == null ? "" : password);
        } catch (ApiError e) {
            throw new IllegalArgumentException(e.getMessage() + ": '" + email + "'");
        }
    }

    /** The emails (as stored on the accounts) of every password reset asked for, oldest first. */
    public synchronized List<String> passwordResets() {
        return List.copyOf(passwordResets);
    }

    /** The visitorId of the account's last log-in ("" when it gave none), or null without log-in or account. */
    public synchronized String lastVisitorId(String email) {
        Account a = accountsByEmail.get(key(email == null ? "" : email));
        return a == null ? null : a.visitorId;
    }

    /** The image the account last uploaded for that vehicleId, or null when none or no such account. */
    public synchronized String vehicleImage(String email, String vehicleId) {
        Account a = accountsByEmail.get(key(email == null ? "" : email));
        return a == null || vehicleId == null ? null : a.vehicleImages.get(vehicleId.trim());
    }

    private static String key(String email) {
        return email.trim().toLowerCase(Locale.ROOT);
    }

    /** The field exactly as given (passwords are not trimmed), or "" when absent, null or not a primitive. */
    private static String raw(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e != null && e.isJsonPrimitive() ? e.getAsString() : "";
    }

    static JsonObject bodyObject(Request r) throws ApiError {
        try {
            JsonElement e = JsonParser.parseString(r.body());
            if (e.isJsonObject()) return e.getAsJsonObject();
        } catch (JsonParseException ignored) {
            // falls through to the error below
        }
        throw new ApiError(400, "Body must be a JSON object");
    }

    private Account createAccount(String email, String password) throws ApiError {
        if (email.isEmpty() || password.isBlank()) throw new ApiError(400, "Email and password are required");
        if (!EMAIL.matcher(email).matches()) throw new ApiError(400, "Invalid email");
        if (accountsByEmail.containsKey(key(email))) throw new ApiError(409, TAKEN);
        Account a = new Account(email, password);
        accountsByEmail.put(key(email), a);
        return a;
    }

    private Account signedIn(Request r) throws ApiError {
        String h = r.authorization() == null ? "" : r.authorization().trim();
        Account a = h.regionMatches(true, 0, "Bearer ", 0, 7) ? accountsByToken.get(h.substring(7).trim()) : null;
        if (a == null) throw new ApiError(401, "Not signed in");
        return a;
    }

    private JsonObject issueToken(Account a) {
        String token = UUID.randomUUID().toString();
        accountsByToken.put(token, a);
        JsonObject data = new JsonObject();
        data.addProperty("token", token);
        data.addProperty("email", a.email);
        return data;
    }

    private static JsonObject emailData(Account a) {
        JsonObject data = new JsonObject();
        data.addProperty("email", a.email);
        return data;
    }

    private static JsonObject lastModifiedData(long lastModified) {
        JsonObject data = new JsonObject();
        data.addProperty("lastModified", lastModified);
        return data;
    }

    private synchronized JsonElement signUp(Request r) throws ApiError {
        JsonObject b = bodyObject(r);
        return issueToken(createAccount(str(b, "email"), raw(b, "password")));
    }

    private synchronized JsonElement logIn(Request r) throws ApiError {
        JsonObject b = bodyObject(r);
        Account a = accountsByEmail.get(key(str(b, "email")));
        if (a == null || !a.password.equals(raw(b, "password"))) throw new ApiError(401, "Wrong email or password");
        a.visitorId = str(b, "visitorId");
        return issueToken(a);
    }

    private synchronized JsonElement resetPassword(Request r) throws ApiError {
        String email = str(bodyObject(r), "email");
        if (email.isEmpty()) throw new ApiError(400, "Email is required");
        Account a = accountsByEmail.get(key(email));
        if (a == null) throw new ApiError(404, "No account with this email");
        passwordResets.add(a.email);
        return emailData(a);
    }

    private synchronized JsonElement status(Request r) throws ApiError {
        return emailData(signedIn(r));
    }

    private synchronized JsonElement saveBackup(Request r) throws ApiError {
        Account a = signedIn(r);
        a.backup = bodyObject(r);
        lastSave = Math.max(System.currentTimeMillis(), lastSave + 1);
        a.lastModified = lastSave;
        return lastModifiedData(a.lastModified);
    }

    private synchronized JsonElement backup(Request r) throws ApiError {
        Account a = signedIn(r);
        if (a.backup == null) throw new ApiError(404, "No backup");
        JsonObject data = lastModifiedData(a.lastModified);
        data.add("account", a.backup.deepCopy());
        return data;
    }

    private synchronized JsonElement backupLastModified(Request r) throws ApiError {
        return lastModifiedData(signedIn(r).lastModified);
    }

    private synchronized JsonElement changeEmail(Request r) throws ApiError {
        Account a = signedIn(r);
        JsonObject b = bodyObject(r);
        String email = str(b, "email");
        if (!a.password.equals(raw(b, "password"))) throw new ApiError(401, "Wrong password");
        if (!EMAIL.matcher(email).matches()) throw new ApiError(400, "Invalid email");
        Account other = accountsByEmail.get(key(email));
        if (other != null && other != a) throw new ApiError(409, TAKEN);
        accountsByEmail.remove(key(a.email));
        a.email = email;
        accountsByEmail.put(key(email), a);
        return emailData(a);
    }

    private synchronized JsonElement changePassword(Request r) throws ApiError {
        Account a = signedIn(r);
        JsonObject b = bodyObject(r);
        if (!a.password.equals(raw(b, "currentPassword"))) throw new ApiError(401, "Wrong password");
        String next = raw(b, "newPassword");
        if (next.isBlank()) throw new ApiError(400, "Password is required");
        a.password = next;
        return emailData(a);
    }

    private synchronized JsonElement saveVehicleImage(Request r) throws ApiError {
        Account a = signedIn(r);
        JsonObject b = bodyObject(r);
        String vehicleId = str(b, "vehicleId");
        String image = raw(b, "image");
        if (vehicleId.isEmpty() || image.isBlank()) throw new ApiError(400, "vehicleId and image are required");
        a.vehicleImages.put(vehicleId, image);
        JsonObject data = new JsonObject();
        data.addProperty("vehicleId", vehicleId);
        return data;
    }

    // ---- service record endpoints (signed in; the invoices are read-only) ----

    private static String digits(String text) {
        return text.replaceAll("\\D", "");
    }

    /** An invoice as answered: id, storeNumber, invoice, date, mileage, phone, services, declinedServices. */
    private static JsonArray serviceRecords(List<JsonObject> found) {
        JsonArray arr = new JsonArray();
        for (JsonObject i : found) {
            JsonObject o = new JsonObject();
            o.addProperty("id", i.get("id").getAsInt());
            o.addProperty("storeNumber", str(i, "storeNumber"));
            o.addProperty("invoice", str(i, "invoice"));
            o.addProperty("date", str(i, "date"));
            o.addProperty("mileage", i.get("mileage").getAsInt());
            o.addProperty("phone", str(i, "phone"));
            o.add("services", i.get("services").deepCopy());
            o.add("declinedServices", i.get("declinedServices").deepCopy());
            arr.add(o);
        }
        return arr;
    }

    /** The invoices of that phone (as digits) and vehicle (year exact, make and model case-insensitive), newest first. */
    private synchronized JsonElement serviceRecordsByPhone(Request r) throws ApiError {
        signedIn(r);
        String phone = digits(r.param("phone"));
        if (phone.length() < 10) throw new ApiError(400, "Invalid phone number");
        String year = required(r, "year");
        String make = required(r, "make");
        String model = required(r, "model");
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject i : invoices) {
            if (digits(str(i, "phone")).equals(phone) && str(i, "year").equals(year)
                    && str(i, "make").equalsIgnoreCase(make) && str(i, "model").equalsIgnoreCase(model)) found.add(i);
        }
        found.sort(Comparator.comparing((JsonObject i) -> str(i, "date")).reversed());
        return serviceRecords(found);
    }

    /** The invoices with that storeNumber (exact) and invoice number (case-insensitive). */
    private synchronized JsonElement serviceRecordsByInvoice(Request r) throws ApiError {
        signedIn(r);
        String storeNumber = required(r, "storeNumber");
        String invoice = required(r, "invoice");
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject i : invoices) {
            if (str(i, "storeNumber").equals(storeNumber) && str(i, "invoice").equalsIgnoreCase(invoice)) found.add(i);
        }
        return serviceRecords(found);
    }

    // ---- appointment endpoints (booked appointments in memory, guarded by this) ----

    /** A booked appointment; account is null when booked without signing in. */
    private static final class Appointment {
        final int id;
        final Account account;
        final String storeNumber;
        String date;
        String time;
        final JsonArray services;
        final JsonObject vehicle;
        boolean cancelled;

        Appointment(int id, Account account, String storeNumber, String date, String time, JsonArray services,
                JsonObject vehicle) {
            this.id = id;
            this.account = account;
            this.storeNumber = storeNumber;
            this.date = date;
            this.time = time;
            this.services = services;
            this.vehicle = vehicle;
        }
    }

    /** The HHmm times booked (not cancelled) at that store on that yyyyMMdd date, sorted. */
    public synchronized List<String> bookedTimes(String storeNumber, String date) {
        List<String> times = new ArrayList<>();
        for (Appointment a : appointments) {
            if (!a.cancelled && a.storeNumber.equals(storeNumber) && a.date.equals(date)) times.add(a.time);
        }
        times.sort(null);
        return times;
    }

    private JsonObject knownStore(String storeNumber) throws ApiError {
        JsonObject s = storesByNumber.get(storeNumber);
        if (s == null) throw new ApiError(404, "Unknown store");
        return s;
    }

    /** The yyyyMMdd date, or null when it is not one. */
    private static LocalDate day(String text) {
        try {
            return text.matches("\\d{8}") ? LocalDate.parse(text, DateTimeFormatter.BASIC_ISO_DATE) : null;
        } catch (DateTimeParseException e) {
            return null;
        }
    }

    private static int minutes(String hhmm) {
        return Integer.parseInt(hhmm.substring(0, 2)) * 60 + Integer.parseInt(hhmm.substring(3, 5));
    }

    /** The store's free HHmm half-hour slots on that date (none for a bad date); except's own slot counts as free. */
    private List<String> freeTimes(JsonObject store, String date, Appointment except) {
        List<String> free = new ArrayList<>();
        LocalDate d = day(date);
        if (d == null) return free;
        String weekDay = d.getDayOfWeek().getDisplayName(TextStyle.FULL, Locale.ENGLISH);
        for (JsonElement e : store.getAsJsonArray("hours")) {
            JsonObject h = e.getAsJsonObject();
            if (!str(h, "weekDay").equalsIgnoreCase(weekDay)) continue;
            for (int m = minutes(str(h, "openTime")); m < minutes(str(h, "closeTime")); m += 30) {
                free.add(String.format(Locale.ROOT, "%02d%02d", m / 60, m % 60));
            }
        }
        for (Appointment a : appointments) {
            if (a != except && !a.cancelled && a.storeNumber.equals(str(store, "storeNumber")) && a.date.equals(date)) {
                free.remove(a.time);
            }
        }
        return free;
    }

    private void requireFree(JsonObject store, String date, String time, Appointment except) throws ApiError {
        if (!freeTimes(store, date, except).contains(time)) throw new ApiError(409, "This time is no longer available");
    }

    private static JsonObject idData(int id) {
        JsonObject data = new JsonObject();
        data.addProperty("id", id);
        return data;
    }

    /** The signed-in account's not cancelled appointment named by the body's id; 404 when none. */
    private Appointment ownAppointment(Account account, JsonObject b) throws ApiError {
        JsonElement id = b.get("id");
        String wanted = id != null && id.isJsonPrimitive() ? id.getAsString().trim() : "";
        for (Appointment a : appointments) {
            if (!a.cancelled && a.account == account && String.valueOf(a.id).equals(wanted)) return a;
        }
        throw new ApiError(404, "Unknown appointment");
    }

    private synchronized JsonElement availability(Request r) throws ApiError {
        JsonObject store = knownStore(r.param("storeNumber"));
        LocalDate start = day(r.param("startDate"));
        if (start == null) throw new ApiError(400, "startDate must be yyyyMMdd");
        int numDays;
        try {
            numDays = r.param("numDays").isEmpty() ? 7 : Integer.parseInt(r.param("numDays"));
        } catch (NumberFormatException e) {
            numDays = 0;
        }
        if (numDays < 1 || numDays > 31) throw new ApiError(400, "numDays must be 1 to 31");
        JsonArray days = new JsonArray();
        for (int i = 0; i < numDays; i++) {
            String date = start.plusDays(i).format(DateTimeFormatter.BASIC_ISO_DATE);
            JsonObject d = new JsonObject();
            d.addProperty("date", date);
            d.add("times", array(freeTimes(store, date, null)));
            days.add(d);
        }
        JsonObject data = new JsonObject();
        data.addProperty("storeNumber", str(store, "storeNumber"));
        data.add("days", days);
        return data;
    }

    private synchronized JsonElement book(Request r) throws ApiError {
        Account account = r.authorization() == null || r.authorization().isBlank() ? null : signedIn(r);
        JsonObject b = bodyObject(r);
        String storeNumber = str(b, "storeNumber");
        String date = str(b, "date");
        String time = str(b, "time");
        if (storeNumber.isEmpty() || date.isEmpty() || time.isEmpty()) {
            throw new ApiError(400, "storeNumber, date and time are required");
        }
        requireFree(knownStore(storeNumber), date, time, null);
        JsonElement services = b.get("services");
        JsonElement vehicle = b.get("vehicle");
        Appointment a = new Appointment(nextAppointmentId++, account, storeNumber, date, time,
                services != null && services.isJsonArray() ? services.getAsJsonArray().deepCopy() : new JsonArray(),
                vehicle != null && vehicle.isJsonObject() ? vehicle.getAsJsonObject().deepCopy() : new JsonObject());
        appointments.add(a);
        return idData(a.id);
    }

    private synchronized JsonElement upcoming(Request r) throws ApiError {
        Account account = signedIn(r);
        JsonArray arr = new JsonArray();
        for (Appointment a : appointments) {
            if (a.cancelled || a.account != account) continue;
            JsonObject o = idData(a.id);
            o.addProperty("date", a.date);
            o.addProperty("time", a.time);
            o.add("store", storesByNumber.get(a.storeNumber).deepCopy());
            o.add("services", a.services.deepCopy());
            o.add("vehicle", a.vehicle.deepCopy());
            arr.add(o);
        }
        return arr;
    }

    private synchronized JsonElement cancel(Request r) throws ApiError {
        Appointment a = ownAppointment(signedIn(r), bodyObject(r));
        a.cancelled = true;
        return idData(a.id);
    }

    private synchronized JsonElement reschedule(Request r) throws ApiError {
        JsonObject b = bodyObject(r);
        Appointment a = ownAppointment(signedIn(r), b);
        String date = str(b, "date");
        String time = str(b, "time");
        requireFree(storesByNumber.get(a.storeNumber), date, time, a);
        a.date = date;
        a.time = time;
        return idData(a.id);
    }

    // ---- offer endpoints (read-only data) ----

    /** The end of the offer's endDate (yyyy-MM-dd), UTC 23:59:59.999, in epoch millis. */
    private static long endMillis(JsonObject offer) {
        return LocalDate.parse(str(offer, "endDate")).plusDays(1).atStartOfDay(ZoneOffset.UTC).toInstant()
                .toEpochMilli() - 1;
    }

    /** The offer as answered: its seed fields but stores, with endDate in epoch millis. */
    private static JsonObject offer(JsonObject o) {
        JsonObject a = new JsonObject();
        a.addProperty("id", str(o, "id"));
        a.addProperty("title", str(o, "title"));
        a.addProperty("type", str(o, "type"));
        a.addProperty("sortOrder", o.get("sortOrder").getAsInt());
        a.add("tags", o.get("tags").deepCopy());
        a.addProperty("endDate", endMillis(o));
        a.addProperty("relatedOfferId", str(o, "relatedOfferId"));
        return a;
    }

    /** The offers not ended, of every store (storeNumber null) or valid at that store (empty stores or naming it). */
    private JsonArray currentOffers(String storeNumber) {
        JsonArray arr = new JsonArray();
        long now = System.currentTimeMillis();
        for (JsonObject o : offersById.values()) {
            JsonArray at = o.getAsJsonArray("stores");
            boolean here = storeNumber == null || at.isEmpty() || at.contains(new JsonPrimitive(storeNumber));
            if (endMillis(o) >= now && here) {
                arr.add(offer(o));
            }
        }
        return arr;
    }

    /**
     * The offers not ended (of every store), or those named by the comma-separated ids parameter in that order,
     * ended or not (unknown ids skipped).
     */
    private JsonElement offers(Request r) {
        if (r.param("ids").isEmpty()) return currentOffers(null);
        JsonArray arr = new JsonArray();
        for (String id : r.param("ids").split(",")) {
            JsonObject o = offersById.get(id.trim());
            if (o != null) arr.add(offer(o));
        }
        return arr;
    }

    /** The offers not ended that are valid at the known store storeNumber. */
    private JsonElement storeOffers(Request r) throws ApiError {
        String storeNumber = required(r, "storeNumber");
        knownStore(storeNumber);
        return currentOffers(storeNumber);
    }

    // ---- content endpoint (read-only data) ----

    /** The content document kept at path. */
    private JsonElement contentDocument(Request r) throws ApiError {
        JsonElement doc = content.get(required(r, "path"));
        if (doc == null) throw new ApiError(404, "No content");
        return doc.deepCopy();
    }

    // ---- video endpoints (read-only data) ----

    private JsonElement playlist(Request r) throws ApiError {
        JsonObject p = playlistsById.get(required(r, "id"));
        if (p == null) throw new ApiError(404, "Unknown playlist");
        JsonObject o = new JsonObject();
        o.addProperty("id", str(p, "id"));
        o.addProperty("title", str(p, "title"));
        o.add("videoIds", p.get("videoIds").deepCopy());
        return o;
    }

    /** The known videos of the comma-separated ids, in the given order. */
    private JsonElement videoDetails(Request r) throws ApiError {
        JsonArray arr = new JsonArray();
        for (String id : required(r, "ids").split(",")) {
            JsonObject v = videosById.get(id.trim());
            if (v == null) continue;
            JsonObject o = new JsonObject();
            o.addProperty("id", str(v, "id"));
            o.addProperty("title", str(v, "title"));
            o.addProperty("durationSeconds", v.get("durationSeconds").getAsInt());
            arr.add(o);
        }
        return arr;
    }

    // ---- battery endpoints (read-only data) ----

    /** The batteries of the vehicle's group size (year exact, make and model case-insensitive), cheapest first. */
    private JsonElement batteryOptions(Request r) throws ApiError {
        String year = required(r, "year");
        String make = required(r, "make");
        String model = required(r, "model");
        String groupSize = null;
        for (JsonObject f : batteryFits) {
            if (str(f, "year").equals(year) && str(f, "make").equalsIgnoreCase(make)
                    && str(f, "model").equalsIgnoreCase(model)) {
                groupSize = str(f, "groupSize");
                break;
            }
        }
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject b : batteries) {
            if (str(b, "groupSize").equals(groupSize)) found.add(b);
        }
        found.sort(Comparator.comparingDouble(b -> b.get("price").getAsDouble()));
        JsonArray arr = new JsonArray();
        for (JsonObject b : found) {
            JsonObject o = new JsonObject();
            o.addProperty("id", str(b, "id"));
            o.addProperty("name", str(b, "name"));
            o.addProperty("groupSize", str(b, "groupSize"));
            o.addProperty("price", b.get("price").getAsDouble());
            o.addProperty("warrantyMonths", b.get("warrantyMonths").getAsInt());
            arr.add(o);
        }
        return arr;
    }

    // ---- service information endpoints (alignment pricing read-only; feedback, minimum service guarded by this) ----

    /** The store's alignment options; trucks (model F-150) cost 20.00 more each. */
    private JsonElement alignmentPricing(Request r) throws ApiError {
        String store = required(r, "storeNumber");
        required(r, "year");
        required(r, "make");
        String model = required(r, "model");
        knownStore(store);
        if (!alignmentPricing.has(store)) throw new ApiError(404, "No alignment pricing at this store");
        double extra = model.equalsIgnoreCase("F-150") ? 20.00 : 0;
        JsonArray options = new JsonArray();
        for (JsonElement e : alignmentPricing.getAsJsonArray(store)) {
            JsonObject seed = e.getAsJsonObject();
            JsonObject o = new JsonObject();
            o.addProperty("name", str(seed, "name"));
            o.addProperty("price", cents(seed.get("price").getAsDouble() + extra));
            o.addProperty("description", str(seed, "description"));
            options.add(o);
        }
        JsonObject data = new JsonObject();
        data.addProperty("storeNumber", store);
        data.add("options", options);
        return data;
    }

    /** Each feedback message submitted, oldest first, as "email: message". */
    public synchronized List<String> feedbackMessages() {
        return new ArrayList<>(feedback);
    }

    private synchronized JsonElement submitFeedback(Request r) throws ApiError {
        JsonObject b = bodyObject(r);
        String email = str(b, "email");
        String message = str(b, "message");
        if (message.isEmpty()) throw new ApiError(400, "Message is required");
        if (!EMAIL.matcher(email).matches()) throw new ApiError(400, "Invalid email");
        feedback.add(email + ": " + message);
        JsonObject data = new JsonObject();
        data.addProperty("id", feedback.size());
        return data;
    }

    /** The minimum service information answered; a null title answers {}. */
    public synchronized void setMinimumServiceInfo(String title, String text) {
        minimumServiceTitle = title;
        minimumServiceText = text;
    }

    private synchronized JsonElement minimumService(Request r) {
        JsonObject data = new JsonObject();
        if (minimumServiceTitle == null) return data;
        data.addProperty("title", minimumServiceTitle);
        data.addProperty("text", minimumServiceText);
        return data;
    }

    // ---- tire endpoints (read-only data) ----

    private static double cents(double amount) {
        return Math.round(amount * 100) / 100.0;
    }

    /** The line's size entry of that size, or null when the line does not come in it. */
    private static JsonObject tireSize(JsonObject line, String size) {
        for (JsonElement e : line.getAsJsonArray("sizes")) {
            if (str(e.getAsJsonObject(), "size").equals(size)) return e.getAsJsonObject();
        }
        return null;
    }

    /** One side's price after the line's promotion, if any. */
    private static double salePrice(JsonObject line, JsonObject size) {
        double price = size.get("price").getAsDouble();
        JsonObject p = line.getAsJsonObject("promotion");
        return p == null ? price : cents(price - p.get("discount").getAsDouble());
    }

    /** The side's potential promotions: the line's promotion at the size's sale price, or none. */
    private static JsonArray promotions(JsonObject line, JsonObject size) {
        JsonArray arr = new JsonArray();
        if (size == null || !line.has("promotion")) return arr;
        JsonObject p = line.getAsJsonObject("promotion");
        JsonObject o = new JsonObject();
        o.addProperty("code", str(p, "code"));
        o.addProperty("displayName", str(p, "displayName"));
        o.addProperty("salePrice", salePrice(line, size));
        arr.add(o);
        return arr;
    }

    /** A tire answer for the line's front and/or rear size entry (null when not sold), ordering count on each side. */
    private static JsonObject tire(JsonObject line, int id, JsonObject front, JsonObject rear, int count,
            String store) {
        double order = front == null ? 0 : count * salePrice(line, front);
        if (rear != null) order += count * salePrice(line, rear);
        JsonObject o = new JsonObject();
        o.addProperty("id", id);
        o.addProperty("fullName", str(line, "line"));
        o.addProperty("brand", str(line, "brand"));
        o.addProperty("type", str(line, "type"));
        o.addProperty("mileage", line.get("mileage").getAsInt());
        o.addProperty("tireImageUrl", "");
        o.addProperty("tireBrandImage", "");
        o.addProperty("frontSize", front == null ? "" : str(front, "size"));
        o.addProperty("rearSize", rear == null ? "" : str(rear, "size"));
        o.addProperty("tireFront", front != null);
        o.addProperty("tireRear", rear != null);
        o.addProperty("tireMatchedSet", front != null && rear != null);
        o.addProperty("tireFrontPrice", front == null ? 0.0 : front.get("price").getAsDouble());
        o.addProperty("tireRearPrice", rear == null ? 0.0 : rear.get("price").getAsDouble());
        o.addProperty("tireOrderPrice", cents(order));
        o.addProperty("tireFrontStoreQuantity", storeQuantity(front, store));
        o.addProperty("tireFrontTotalQuantity", front == null ? 0 : front.get("total").getAsInt());
        o.addProperty("tireRearStoreQuantity", storeQuantity(rear, store));
        o.addProperty("tireRearTotalQuantity", rear == null ? 0 : rear.get("total").getAsInt());
        o.add("tireFrontPotentialPromotionList", promotions(line, front));
        o.add("tireRearPotentialPromotionList", promotions(line, rear));
        JsonArray rebates = new JsonArray();
        if (line.has("rebate")) {
            JsonObject rebate = new JsonObject();
            rebate.addProperty("code", str(line.getAsJsonObject("rebate"), "code"));
            rebate.addProperty("name", str(line.getAsJsonObject("rebate"), "name"));
            rebates.add(rebate);
        }
        o.add("productRebateList", rebates);
        o.addProperty("hasOffers", line.has("promotion") || line.has("rebate"));
        o.addProperty("hasClearanceOffers", line.get("clearance").getAsBoolean());
        o.add("tireSurveyDetails", line.get("survey").deepCopy());
        return o;
    }

    private static int storeQuantity(JsonObject size, String store) {
        JsonElement q = size == null ? null : size.getAsJsonObject("stock").get(store);
        return q == null ? 0 : q.getAsInt();
    }

    /**
     * The tires fitting the vehicle (year exact, make, model and trim case-insensitive), in seed order: one front
     * object per line of its size; when staggered, per line a front object, a rear object and a matched set.
     */
    private JsonElement tireSearch(Request r) throws ApiError {
        String year = required(r, "year");
        String make = required(r, "make");
        String model = required(r, "model");
        String trim = required(r, "trim");
        String store = required(r, "storeNumber");
        JsonObject fitment = null;
        for (JsonObject f : tireFitments) {
            if (str(f, "year").equals(year) && str(f, "make").equalsIgnoreCase(make)
                    && str(f, "model").equalsIgnoreCase(model) && str(f, "trim").equalsIgnoreCase(trim)) {
                fitment = f;
                break;
            }
        }
        if (fitment == null) throw new ApiError(404, UNKNOWN_VEHICLE);
        knownStore(store);
        String frontSize = str(fitment, "frontSize");
        String rearSize = str(fitment, "rearSize");
        JsonArray arr = new JsonArray();
        for (JsonObject line : tireLines) {
            JsonObject front = tireSize(line, frontSize);
            if (frontSize.equals(rearSize)) {
                if (front != null) arr.add(tire(line, front.get("id").getAsInt(), front, null, 4, store));
                continue;
            }
            JsonObject rear = tireSize(line, rearSize);
            if (front != null) arr.add(tire(line, front.get("id").getAsInt(), front, null, 2, store));
            if (rear != null) arr.add(tire(line, rear.get("id").getAsInt(), null, rear, 2, store));
            if (front != null && rear != null) {
                arr.add(tire(line, front.get("id").getAsInt() * 10 + 1, front, rear, 2, store));
            }
        }
        return arr;
    }

    /** The line of that brand and line name (or name without the brand), case-insensitive. */
    private JsonElement tireDetail(Request r) throws ApiError {
        String brand = required(r, "brand");
        String name = required(r, "tireName");
        for (JsonObject line : tireLines) {
            if (str(line, "brand").equalsIgnoreCase(brand) && (str(line, "line").equalsIgnoreCase(name)
                    || str(line, "line").equalsIgnoreCase(brand + " " + name))) {
                JsonObject o = new JsonObject();
                o.addProperty("brand", str(line, "brand"));
                o.addProperty("tireName", str(line, "line"));
                o.addProperty("type", str(line, "type"));
                o.addProperty("mileage", line.get("mileage").getAsInt());
                o.addProperty("description", str(line, "description"));
                o.add("features", line.get("features").deepCopy());
                return o;
            }
        }
        throw new ApiError(404, "Unknown tire");
    }

    // ---- tire checkout endpoints (quotes, carts, checkouts and orders in memory, guarded by this; nothing is paid) ----

    /** An add-on service, for each tire (perTire) or once. */
    private record AddOn(String code, String description, double price, boolean perTire) { }

    /** A cart: its tire products and the codes of the add-ons in it. */
    private static final class Cart {
        final String guid;
        List<JsonObject> tires = new ArrayList<>();
        final Set<String> addOns = new LinkedHashSet<>();

        Cart(String guid) {
            this.guid = guid;
        }
    }

    private record Checkout(String id, String cartGuid, String email, JsonObject address) { }

    private record Order(String number, String cartGuid, String appointmentId, String appointmentDate,
            String checkoutId) { }

    /** Each order placed, oldest first, as "orderNumber cartGuid appointmentId checkoutId". */
    public synchronized List<String> orders() {
        List<String> list = new ArrayList<>();
        for (Order o : placedOrders) {
            list.add(o.number() + " " + o.cartGuid() + " " + o.appointmentId() + " " + o.checkoutId());
        }
        return list;
    }

    /** The number, or 0 when it is not a whole number. */
    private static int toInt(String text) {
        try {
            return Integer.parseInt(text);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private static JsonObject product(String code, String description, int quantity, double unitPrice) {
        JsonObject o = new JsonObject();
        o.addProperty("productCode", code);
        o.addProperty("description", description);
        o.addProperty("quantity", quantity);
        o.addProperty("unitPrice", unitPrice);
        o.addProperty("total", cents(unitPrice * quantity));
        return o;
    }

    /** The product of quantity tires of that article number (a size id) at its sale price; 404 when unknown. */
    private JsonObject tireProduct(String code, int quantity) throws ApiError {
        for (JsonObject line : tireLines) {
            for (JsonElement e : line.getAsJsonArray("sizes")) {
                JsonObject size = e.getAsJsonObject();
                if (!str(size, "id").equals(code)) continue;
                if (quantity < 1) throw new ApiError(400, "Quantity must be at least 1");
                return product(code, str(line, "line") + " " + str(size, "size"), quantity, salePrice(line, size));
            }
        }
        throw new ApiError(404, "Unknown tire");
    }

    private static JsonObject addOnProduct(AddOn a, int tires) {
        return product(a.code(), a.description(), a.perTire() ? tires : 1, a.price());
    }

    private static int quantity(JsonArray products) {
        int n = 0;
        for (JsonElement p : products) n += p.getAsJsonObject().get("quantity").getAsInt();
        return n;
    }

    /** Adds the products' subtotal, tax and total (named totalName) to o. */
    private static void addTotals(JsonObject o, JsonArray products, String totalName) {
        double subtotal = 0;
        for (JsonElement p : products) subtotal += p.getAsJsonObject().get("total").getAsDouble();
        subtotal = cents(subtotal);
        double tax = cents(subtotal * TAX_RATE);
        o.addProperty("subtotal", subtotal);
        o.addProperty("tax", tax);
        o.addProperty(totalName, cents(subtotal + tax));
    }

    /** A front (and optional rear) set with the tpms and driveGuard add-ons asked for; kept by quoteId. */
    private synchronized JsonElement tireQuote(Request r) throws ApiError {
        knownStore(r.param("storeNumber"));
        JsonArray lines = new JsonArray();
        lines.add(tireProduct(required(r, "frontArticleNumber"), toInt(r.param("frontQuantity"))));
        if (!r.param("rearArticleNumber").isEmpty()) {
            lines.add(tireProduct(r.param("rearArticleNumber"), toInt(r.param("rearQuantity"))));
        }
        int tires = quantity(lines);
        if (Boolean.parseBoolean(r.param("tpms"))) lines.add(addOnProduct(ADD_ONS.get(0), tires));
        if (Boolean.parseBoolean(r.param("driveGuard"))) lines.add(addOnProduct(ADD_ONS.get(1), tires));
        JsonObject q = new JsonObject();
        q.addProperty("quoteId", "Q-" + nextQuote++);
        q.add("lines", lines);
        addTotals(q, lines, "total");
        quotes.put(str(q, "quoteId"), q);
        return q.deepCopy();
    }

    private Cart knownCart(String guid) throws ApiError {
        Cart c = carts.get(guid);
        if (c == null) throw new ApiError(404, "Unknown cart");
        return c;
    }

    private static AddOn knownAddOn(String code) throws ApiError {
        for (AddOn a : ADD_ONS) {
            if (a.code().equalsIgnoreCase(code)) return a;
        }
        throw new ApiError(404, "Unknown add-on");
    }

    private static JsonObject cartData(Cart c) {
        JsonArray products = new JsonArray();
        c.tires.forEach(t -> products.add(t.deepCopy()));
        int tires = quantity(products);
        for (AddOn a : ADD_ONS) {
            if (c.addOns.contains(a.code())) products.add(addOnProduct(a, tires));
        }
        JsonObject o = new JsonObject();
        o.addProperty("cartGuid", c.guid);
        o.add("products", products);
        o.addProperty("totalTiresQuantity", tires);
        addTotals(o, products, "totalPriceWithTax");
        return o;
    }

    /** Creates a cart of the body's tires, or replaces the tires of the known cart named by cartGuid. */
    private synchronized JsonElement saveCart(Request r) throws ApiError {
        JsonObject b = bodyObject(r);
        List<JsonObject> tires = new ArrayList<>();
        tires.add(tireProduct(str(b, "frontTireCode"), toInt(str(b, "frontTireQuantity"))));
        if (!str(b, "rearTireCode").isEmpty()) {
            tires.add(tireProduct(str(b, "rearTireCode"), toInt(str(b, "rearTireQuantity"))));
        }
        Cart c = carts.get(str(b, "cartGuid"));
        if (c == null) {
            c = new Cart(UUID.randomUUID().toString());
            carts.put(c.guid, c);
        }
        c.tires = tires;
        return cartData(c);
    }

    private synchronized JsonElement cartAddOns(Request r) throws ApiError {
        knownCart(r.param("cartGuid"));
        JsonArray arr = new JsonArray();
        for (AddOn a : ADD_ONS) arr.add(product(a.code(), a.description(), 0, a.price()));
        return arr;
    }

    private synchronized JsonElement addAddOn(Request r) throws ApiError {
        JsonObject b = bodyObject(r);
        Cart c = knownCart(str(b, "cartGuid"));
        c.addOns.add(knownAddOn(str(b, "productCode")).code());
        return cartData(c);
    }

    private synchronized JsonElement removeAddOn(Request r) throws ApiError {
        JsonObject b = bodyObject(r);
        Cart c = knownCart(str(b, "cartGuid"));
        c.addOns.remove(knownAddOn(str(b, "productCode")).code());
        return cartData(c);
    }

    /** Keeps the cart's email and address (which may be blank: paid in store). */
    private synchronized JsonElement checkout(Request r) throws ApiError {
        JsonObject b = bodyObject(r);
        Cart c = knownCart(str(b, "cartGuid"));
        String email = str(b, "email");
        if (email.isEmpty()) throw new ApiError(400, "Email is required");
        JsonObject address = new JsonObject();
        for (String k : List.of("addressLine1", "addressLine2", "city", "state", "zipCode")) {
            address.addProperty(k, str(b, k));
        }
        Checkout co = new Checkout("CO-" + nextCheckout++, c.guid, email, address);
        checkouts.put(co.id(), co);
        JsonObject data = new JsonObject();
        data.addProperty("checkoutId", co.id());
        return data;
    }

    /** Places an order of the cart for a booked (not cancelled) appointment and the cart's checkout. */
    private synchronized JsonElement placeOrder(Request r) throws ApiError {
        JsonObject b = bodyObject(r);
        Cart c = knownCart(str(b, "cartGuid"));
        String appointmentId = str(b, "appointmentId");
        boolean booked = false;
        for (Appointment a : appointments) {
            if (!a.cancelled && String.valueOf(a.id).equals(appointmentId)) booked = true;
        }
        if (!booked) throw new ApiError(404, "Unknown appointment");
        Checkout co = checkouts.get(str(b, "checkoutId"));
        if (co == null || !co.cartGuid().equals(c.guid)) throw new ApiError(404, "Unknown checkout");
        Order o = new Order("ORD-" + nextOrder++, c.guid, appointmentId, str(b, "appointmentDate"), co.id());
        placedOrders.add(o);
        JsonObject data = new JsonObject();
        data.addProperty("orderNumber", o.number());
        return data;
    }
}
