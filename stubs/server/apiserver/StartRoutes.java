// Replacement for the shop's API server (tests and the start only): routes of the app's start, home entries, login, update check.
package apiserver;

import static apiserver.ApiServer.fail;
import static apiserver.ApiServer.ok;
import static apiserver.ApiServer.status;

import java.util.Random;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Routes of the app's start (main, StartupTask, AutoRegTask2, LoginCheckTask, CartCountTask, PushRegisterTask,
 * CheckNewService) and of opening a home entry (ZIDItems, content lists), plus login and the update check.
 * Catalogue keys they read (data/catalogue.json): Home, HomeItems, BottomItems, Lists, Goods, Notices, Update.
 */
final class StartRoutes {
	static void register(ApiServer s) {
		// notices newer than LastID, newest first (main: at most one check a day)
		s.route("/utility/Notify", r -> {
			JSONArray all = r.store.cat("Notices"), items = new JSONArray();
			for (int i = all.length() - 1; i >= 0 && items.length() < Math.max(1, r.num("PageSize")); i--)
				if (all.getJSONObject(i).getLong("ID") > r.num("LastID")) items.put(all.get(i));
			return ok().put("Items", items);
		});
		// CheckNewService's poll: the newest notice if newer than LastID (ZhuiType/ZhuiID: what tapping it opens)
		s.route("/apns/CheckNew", r -> {
			JSONArray all = r.store.cat("Notices");
			JSONObject n = all.length() == 0 ? null : all.getJSONObject(all.length() - 1);
			if (n == null || n.getLong("ID") <= r.num("LastID")) return ok();
			return ok().put("SCID", r.num("SCID")).put("NewLastID", n.get("ID")).put("NewContent", n.get("Title"))
					.put("ZhuiType", n.optInt("ZhuiType")).put("ZhuiID", n.optInt("ZhuiID"));
		});
		s.route("/passport/UserAutoReg", r -> {
			Store.User u = r.store.newUser(null, String.valueOf(100000 + new Random().nextInt(900000)));
			return ok().put("LoginString", r.store.login(u)).put("UserName", u.name).put("PassWord", u.password);
		});
		s.route("/passport/UserLogin", r -> {
			Store.User u = r.store.users.get(r.str("u"));
			if (u == null || !u.password.equals(r.str("p"))) return fail("用户名或密码错误");
			return ok().put("LoginString", r.store.login(u));
		});
		// the home screen: native mode (WebMode Type 0 unless Home has a WebMode: 1 web page, 2 PhoneGap), its start ad (Home.AdvPopup), entries and bottom bar;
		// shown as an HTML page if Home has Html, as module page Home.DynaID if it has one
		s.route("/content/ZIDList", r -> {
			JSONArray items = new JSONArray(), all = r.store.cat("HomeItems");
			for (int i = 0; i < all.length() && i < (r.num("PageSize") > 0 ? r.num("PageSize") : 20); i++)
				items.put(all.get(i));
			JSONObject home = r.store.catalogue.optJSONObject("Home");
			return ok().put("WebMode", home != null && home.has("WebMode") ? home.get("WebMode") : new JSONObject().put("Type", 0))
					.putOpt("AdvPopup", home == null ? null : home.opt("AdvPopup")).put("DisplayMode", home == null ? 1 : home.optInt("DisplayMode"))
					.put("Items", items).put("BottomItems", r.store.cat("BottomItems")).putOpt("Html", home == null ? null : home.opt("Html"))
					.putOpt("DynaPage", home == null || !home.has("DynaID") ? null : ContentRoutes.dynaPage(r, home.getLong("DynaID")));
		});
		s.route("/content/ZIDItems", r -> {
			JSONObject item = r.store.find("HomeItems", "ZID", r.num("ZID"));
			return item == null ? fail("栏目不存在") : new JSONObject(item.toString()).put("StatusInfo", ok().get("StatusInfo"));
		});
		s.route("/weshop/login/WsUserLoginCheck", r -> ok().put("IsWeshopUser", r.user != null && r.user.weshop)
				.put("SnsLoginWeibo", "").put("SnsLoginQQT", ""));
		// the cart's piece count for the bottom bar's cart item (250)
		s.route("/weshop/order/WsShopCartListSimple", r -> {
			if (r.user == null) return fail("请先登录");
			JSONArray lines = new JSONArray();
			int count = 0;
			for (Store.CartLine c : r.user.cart) {
				JSONObject g = r.store.find("Goods", "ItemID", c.itemId), sku = Store.find(g.getJSONArray("Skus"), "SkuId", c.skuId);
				lines.put(new JSONObject().put("CartId", c.id).put("ItemID", c.itemId).put("Title", g.getString("Title"))
						.put("SkuFullName", sku == null ? "" : sku.getString("SkuName")).put("Pic", g.getString("Pic")).put("Num", c.num));
				count += c.num;
			}
			return ok().put("InCartCount", count).put("CartSimpleItemList", lines);
		});
		s.route("/apns/Bind", r -> {
			if (r.user == null) return fail("请先登录");
			r.user.pushToken = r.str("TOKEN");
			return ok();
		});
		// update check: success (with the new version) only if the catalogue's version is newer than Ver
		s.route("/utility/Update", r -> {
			JSONObject u = r.store.catalogue.getJSONObject("Update");
			if (compare(u.getString("Version"), r.str("Ver")) <= 0) return fail("已是最新版本");
			return ok().put("Version", u.getString("Version")).put("UpdateInfo", u.getString("UpdateInfo")).put("DownUrl", u.getString("DownUrl"));
		});
		// a content list (ActionID): its own Entries, or the goods of its Category, a page at a time (an empty one says so)
		s.route("/content/List", r -> {
			JSONObject list = r.store.find("Lists", "ActionID", r.num("ActionID"));
			if (list == null) return fail("内容不存在");
			if (list.has("Source")) return ContentRoutes.list(r, list);
			JSONArray all = list.optJSONArray("Entries"), items = new JSONArray();
			if (all == null) {
				all = new JSONArray();
				JSONArray goods = r.store.cat("Goods");
				for (int i = 0; i < goods.length(); i++)
					if (goods.getJSONObject(i).getJSONArray("Categories").toString().contains("\"" + list.getString("Category") + "\""))
						all.put(goodsEntry(goods.getJSONObject(i)));
			}
			long size = r.num("PageSize") > 0 ? r.num("PageSize") : list.optLong("PageSize", 20), page = Math.max(1, r.num("CurrentPage"));
			for (long i = (page - 1) * size; i < all.length() && i < page * size; i++) items.put(all.get((int) i));
			return status(true, all.length() == 0 ? "没有找到相关内容" : "").put("Title", list.getString("Title")).put("Items", items).putOpt("Labels", list.optJSONArray("Labels"))
					.putOpt("MenuItems", list.optJSONArray("MenuItems")).put("PageInfo", new JSONObject().put("CurrentPage", page)
							.put("PageSize", size).put("TotalCounts", all.length()).put("TotalPages", Math.max(1, (all.length() + size - 1) / size)));
		});
	}

	/** A content list entry (ItemGroup) for goods g: title, price, picture, opening the item's page (202). */
	static JSONObject goodsEntry(JSONObject g) throws Exception {
		return new JSONObject().put("ID", g.get("ItemID")).put("Title", g.get("Title")).put("Summary", String.format("¥%.2f", g.getDouble("Price")))
				.put("IconUrl", g.get("Pic")).put("ImageUrl", g.get("Pic"))
				.put("ActionItems", new JSONArray().put(new JSONObject().put("ActionType", 202).put("SourceID", g.get("ItemID")).put("Name", g.get("Title"))));
	}

	/** Compares dotted version numbers ("1.10" > "1.9"). */
	static int compare(String a, String b) {
		String[] x = a.split("\\."), y = b.split("\\.");
		for (int i = 0; i < Math.max(x.length, y.length); i++) {
			int d = Integer.compare(Integer.parseInt("0" + (i < x.length ? x[i] : "").replaceAll("\\D", "")),
					Integer.parseInt("0" + (i < y.length ? y[i] : "").replaceAll("\\D", "")));
			if (d != 0) return d;
		}
		return 0;
	}
}
