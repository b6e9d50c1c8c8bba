// Replacement for the shop's API server (tests and the start only): the in-memory store of catalogue and state.
package apiserver;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * In-memory store of the API server replacement. {@link #catalogue}: every data/*.json file merged (top-level arrays
 * of several files are joined, other keys overwritten; files load in name order), read-only for routes. The rest is
 * the state that requests change: users and their logins, carts, addresses, favourites, follows, orders, comments,
 * messages, uploads. Payment is billing: nothing here marks an order paid except {@link #markPaid}, for tests only; nor
 * sent (the seller's side) except {@link #markSent}.
 */
public final class Store {
	public final JSONObject catalogue = new JSONObject();
	public final Map<String, User> users = new LinkedHashMap<>(); // by user name
	public final Map<String, User> sessions = new HashMap<>(); // login string (LoginStr) -> user
	public final Map<String, String> phoneCodes = new HashMap<>(); // phone -> code sent by WsUserLoginSendPhoneCode
	public final List<Order> orders = new ArrayList<>();
	public final List<Comment> comments = new ArrayList<>();
	public final List<Message> messages = new ArrayList<>();
	public final Map<Long, byte[]> uploads = new HashMap<>(); // picture id -> bytes, served at /img/up/<id>.jpg
	public final List<String> pageViews = new ArrayList<>(); // web pages reported seen (/utility/PageView Url)
	public final List<JSONObject> actionPosts = new ArrayList<>(); // what /action/Result took (ContentRoutes): ActionID, UserID, the form's values
	private long nextId = 1000;

	public static final class User {
		public long id;
		public String name, password, phone = "", pushToken = "";
		public String email = "";
		public boolean weshop; // logged in to the shop by phone code (IsWeshopUser)
		public final List<CartLine> cart = new ArrayList<>();
		public final List<Address> addresses = new ArrayList<>();
		public final Set<Long> favourites = new LinkedHashSet<>(); // item ids
		public final Set<Long> follows = new LinkedHashSet<>(); // user ids
	}

	public static final class CartLine {
		public long id, itemId, skuId;
		public int num;
		public double price; // in an order: the price per piece when ordered
	}

	public static final class Address {
		public long id;
		public int province, city, district;
		public String name = "", addr = "", zip = "", mobile = "", telZone = "", tel = "", telExt = "";
		public boolean isDefault;
	}

	/** An order (TID) of one shop. */
	public static final class Order {
		public long id, userId, shopId, receiverId, created = System.currentTimeMillis();
		public final List<CartLine> lines = new ArrayList<>();
		public double freight;
		public boolean paid, sent, received, closed;
		public String argue = "", note = "";
		public double discount; // OrderRoutes: the shop's discount taken off
		public String identity = ""; // OrderRoutes: the OrderIdentity of the confirm page it was submitted from
		public boolean notified; // OrderRoutes: the buyer asked the seller to send the goods (WsOrderNotifySendGoods)
		public long paidTime, sentTime; // markPaid, markSent
		public String courier = "", parcel = ""; // markSent: the courier and the parcel's number
	}

	public static final class Comment {
		public long id, itemId, userId, replyTo, mainId, time = System.currentTimeMillis();
		public String msg = "", picIds = "";
		public boolean approved;
		public long shopId; // ShopRoutes: the shop of the item, or the shop evaluated (itemId 0)
		public final Set<Long> approvers = new LinkedHashSet<>(); // user ids (WsCommentApproval)
	}

	public static final class Message {
		public long id, fromId, toId, itemId, time = System.currentTimeMillis();
		public String msg = "";
		public boolean read; // seen by toId in WsMsgHistoryList
	}

	/** Loads every *.json file of dir into the catalogue. */
	public static Store load(File dir) throws Exception {
		Store s = new Store();
		File[] files = dir.listFiles((d, n) -> n.endsWith(".json"));
		if (files == null) throw new IllegalArgumentException("no data directory " + dir.getAbsolutePath());
		Arrays.sort(files);
		for (File f : files) {
			JSONObject data = new JSONObject(new String(Files.readAllBytes(f.toPath()), StandardCharsets.UTF_8));
			for (Iterator<String> it = data.keys(); it.hasNext();) {
				String k = it.next();
				JSONArray old = s.catalogue.optJSONArray(k), add = data.optJSONArray(k);
				if (old != null && add != null) for (int i = 0; i < add.length(); i++) old.put(add.get(i));
				else s.catalogue.put(k, data.get(k));
			}
		}
		for (int i = 0; i < s.cat("Users").length(); i++) // accounts that exist at the start
			s.newUser(s.cat("Users").getJSONObject(i).getString("UserName"), s.cat("Users").getJSONObject(i).getString("PassWord"));
		return s;
	}

	public synchronized long newId() {
		return nextId++;
	}

	/** A catalogue array (empty if no data file has it). */
	public JSONArray cat(String key) {
		JSONArray a = catalogue.optJSONArray(key);
		return a == null ? new JSONArray() : a;
	}

	/** The object of catalogue array key whose idKey equals id (compared as text), or null. */
	public JSONObject find(String key, String idKey, Object id) {
		return find(cat(key), idKey, id);
	}

	/** The object of array a whose idKey equals id (compared as text), or null. */
	public static JSONObject find(JSONArray a, String idKey, Object id) {
		for (int i = 0; i < a.length(); i++)
			if (a.optJSONObject(i).optString(idKey).equals(String.valueOf(id))) return a.optJSONObject(i);
		return null;
	}

	/** A new user; name null: "u" + id. */
	public User newUser(String name, String password) {
		User u = new User();
		u.id = newId();
		u.name = name == null ? "u" + u.id : name;
		u.password = password;
		users.put(u.name, u);
		return u;
	}

	/** Starts a session for u and returns its login string. */
	public String login(User u) {
		String s = "LS" + u.id + "x" + newId();
		sessions.put(s, u);
		return s;
	}

	public Order order(long id) {
		for (Order o : orders) if (o.id == id) return o;
		return null;
	}

	/** The billing service's word that an order is paid: only tests call this, never a route. */
	public synchronized void markPaid(long orderId) {
		order(orderId).paid = true;
		order(orderId).paidTime = System.currentTimeMillis();
	}

	/** The seller's word that an order is sent (the seller's side isn't in the app): only tests call this. */
	public synchronized void markSent(long orderId, String courier, String parcel) {
		Order o = order(orderId);
		o.sent = true;
		o.sentTime = System.currentTimeMillis();
		o.courier = courier;
		o.parcel = parcel;
	}
}
