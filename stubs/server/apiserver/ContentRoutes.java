// Replacement for the shop's API server (tests and the start only): routes of content and module pages, action forms, content lists.
package apiserver;

import static apiserver.ApiServer.fail;
import static apiserver.ApiServer.ok;
import static apiserver.ApiServer.status;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Routes of the content and action screens: content pages (/content/Show: an article by SourceID, or the detail page
 * of goods ItemID, weibo WeiboID, person UserID), module pages, single action items, the action forms (/action/Show,
 * /action/Catalog) and what they do (/action/Result: a form's submission, the check-in, following a person), and the
 * content lists with a Source (called from StartRoutes' /content/List: Shake, Search, WeiboComments).
 * Catalogue keys (data/content.json): Articles, DynaPages, PushActions, People, Weibos, WeiboComments, Forms, CheckIn.
 * State: Store.actionPosts (what /action/Result took), User.follows (people followed).
 */
final class ContentRoutes {
	static void register(ApiServer s) {
		s.route("/content/Show", r -> {
			if (!r.str("ItemID").isEmpty()) return commodity(r);
			if (!r.str("WeiboID").isEmpty()) return weibo(r);
			if (!r.str("UserID").isEmpty()) return person(r);
			JSONObject a = r.store.find("Articles", "ID", r.str("SourceID"));
			return a == null ? fail("内容不存在") : copy(a, ok(), "Title", "SubTitle", "Source", "Html", "Url", "Elements", "ActionItems", "MenuItems");
		});
		s.route("/content/DynaPage", r -> {
			JSONObject p = dynaPage(r, r.num("DynaID"));
			return p == null ? fail("页面不存在") : p;
		});
		s.route("/content/ZActionitem", r -> actionItem(r, r.num("ID")));
		s.route("/content/Share2ActionItem", r -> actionItem(r, r.num("AIID")));
		// a form: its fields, "{count}" in a value = the submissions so far, "{Name}" = that parameter
		s.route("/action/Show", r -> {
			JSONObject f = r.store.find("Forms", "ActionID", r.num("ActionID"));
			if (f == null) return fail("动作不存在");
			JSONArray fields = new JSONArray();
			for (int i = 0; i < f.getJSONArray("Fields").length(); i++) {
				JSONObject field = new JSONObject(f.getJSONArray("Fields").getJSONObject(i).toString());
				String v = field.optString("Value").replace("{count}", String.valueOf(posts(r, f.getLong("ActionID")).size()));
				if (v.matches("\\{\\w+\\}")) v = r.str(v.substring(1, v.length() - 1));
				fields.put(field.put("Value", v));
			}
			return ok().put("Title", f.get("Title")).put("Type", f.optInt("Type")).put("Fields", fields).put("ActionItems", f.get("ActionItems"));
		});
		// the options of a cascading drop-down (CataLogID) for the value chosen above it (CataValue)
		s.route("/action/Catalog", r -> {
			JSONObject f = r.store.find("Forms", "ActionID", r.num("ActionID")), c = f == null ? null : f.optJSONObject("Catalogs");
			JSONArray items = c == null || !c.has(r.str("CataLogID")) ? null : c.getJSONObject(r.str("CataLogID")).optJSONArray(r.str("CataValue"));
			return items == null ? fail("没有下级选项") : ok().put("Catalogs", items);
		});
		s.route("/action/Result", r -> {
			JSONObject check = r.store.catalogue.optJSONObject("CheckIn");
			if (check != null && check.getLong("ActionID") == r.num("ActionID")) {
				if (r.user == null) return fail("请先登录");
				if (!posts(r, r.num("ActionID")).isEmpty()) return fail(check.getString("Again"));
				post(r, new JSONObject());
				return status(true, check.getString("Message")).put("ActionItems", check.get("ActionItems"));
			}
			if (r.num("ActionID") == 402) { // follow / unfollow person UserID
				if (r.user == null) return fail("请先登录");
				boolean follow = r.user.follows.add(r.num("UserID"));
				if (!follow) r.user.follows.remove(r.num("UserID"));
				return withActions(status(true, follow ? "关注成功" : "已取消关注"), new JSONArray().put(new JSONObject().put("Name", "确定").put("UIControl", 2)));
			}
			JSONObject f = r.store.find("Forms", "ActionID", r.num("ActionID"));
			if (f == null) return fail("动作不存在");
			JSONObject values = new JSONObject();
			for (int i = 0; i < f.getJSONArray("Fields").length(); i++) {
				JSONObject field = f.getJSONArray("Fields").getJSONObject(i);
				if (field.optBoolean("Required") && r.str(field.optString("Name")).trim().isEmpty()) return fail("请填写" + field.getString("Title"));
				if (field.has("Name")) values.put(field.getString("Name"), r.str(field.getString("Name")));
			}
			post(r, values);
			return withActions(status(true, f.getJSONObject("Done").getString("Message")), f.getJSONObject("Done").getJSONArray("ActionItems"));
		});
	}

	/** Module page id (null if none) as /content/DynaPage answers it; a module with a Category lists those goods. */
	static JSONObject dynaPage(Request r, long id) throws Exception {
		JSONObject p = r.store.find("DynaPages", "DynaID", id);
		if (p == null) return null;
		JSONArray modules = new JSONArray(p.getJSONArray("Modules").toString());
		for (int i = 0; i < modules.length(); i++) {
			JSONObject m = modules.getJSONObject(i);
			if (m.has("Category")) m.put("Items", goods(r, m.getString("Category"), ""));
		}
		return copy(p, ok(), "BgColor", "BgImage", "Style").put("Modules", modules);
	}

	/** /content/List of a list with a Source: one random goods of its Category (Shake), goods whose title has Key (Search), a weibo's comments (WeiboComments). */
	static JSONObject list(Request r, JSONObject list) throws Exception {
		JSONArray all;
		switch (list.getString("Source")) {
		case "Shake":
			JSONArray g = goods(r, list.getString("Category"), "");
			return ok().put("Title", list.get("Title")).put("Items", new JSONArray().put(g.get(new Random().nextInt(g.length()))))
					.put("PageInfo", new JSONObject().put("CurrentPage", 1).put("TotalPages", 1));
		case "Search":
			all = goods(r, null, r.str("Key"));
			break;
		default:
			all = comments(r, r.num("WeiboID"));
		}
		long size = list.optLong("PageSize", 20), page = Math.max(1, r.num("CurrentPage")), pages = Math.max(1, (all.length() + size - 1) / size);
		JSONArray items = new JSONArray();
		for (long i = (page - 1) * size; i < all.length() && i < page * size; i++) items.put(all.get((int) i));
		JSONObject out = status(true, all.length() == 0 ? "没有找到相关内容" : "").put("Title", list.get("Title")).put("PageInfo", new JSONObject().put("CurrentPage", page).put("TotalPages", pages));
		if (!list.getString("Source").equals("WeiboComments")) return out.put("Items", items);
		return out.put("List", new JSONObject().put("Items", items).putOpt("More", page < pages ? moreComments(r.num("WeiboID")) : null));
	}

	/** List entries of the goods of category (null: all) whose title contains key, with their product detail (Shake reads it). */
	static JSONArray goods(Request r, String category, String key) throws Exception {
		JSONArray all = r.store.cat("Goods"), out = new JSONArray();
		for (int i = 0; i < all.length(); i++) {
			JSONObject g = all.getJSONObject(i);
			if ((category == null || g.getJSONArray("Categories").toString().contains("\"" + category + "\"")) && g.getString("Title").contains(key))
				out.put(StartRoutes.goodsEntry(g).put("Detail", new JSONObject().put("Type", 1).put("Product", new JSONObject().put("Title", g.get("Title"))
						.put("ImageUrl", g.get("Pic")).put("PromotionPrice", String.format("%.2f", g.getDouble("Price")))
						.put("OriginalPrice", String.format("%.2f", g.getDouble("OrgPrice"))))));
		}
		return out;
	}

	/** The commodity detail page (UIControl 2) of goods ItemID: price, stock, freight, its shop and the shop's other goods. */
	static JSONObject commodity(Request r) throws Exception {
		JSONObject g = r.store.find("Goods", "ItemID", r.num("ItemID"));
		if (g == null) return fail("商品不存在");
		JSONObject shop = r.store.find("Shops", "ShopId", g.get("ShopId")), freight = r.store.find("Freight", "ShopId", g.get("ShopId"));
		int stock = 0;
		for (int i = 0; i < g.getJSONArray("Skus").length(); i++) stock += g.getJSONArray("Skus").getJSONObject(i).getInt("StoreCount");
		double price = g.getDouble("Price");
		String shipping = freight == null ? "" : freight.getDouble("FreeOver") > 0 && price >= freight.getDouble("FreeOver") ? "包邮"
				: String.format("运费 ¥%.2f", freight.getDouble("First"));
		JSONArray images = new JSONArray(), goods = r.store.cat("Goods");
		for (int i = 0; i < goods.length(); i++)
			if (goods.getJSONObject(i).get("ShopId").equals(g.get("ShopId")) && goods.getJSONObject(i) != g)
				images.put(new JSONObject().put("PicUrl", goods.getJSONObject(i).get("Pic")).put("Title", goods.getJSONObject(i).get("Title"))
						.put("ActionItem", new JSONObject().put("ActionType", 2).put("UIControl", 2).put("ActionParam", "&ItemID=" + goods.getJSONObject(i).get("ItemID"))
								.put("Name", goods.getJSONObject(i).get("Title"))));
		JSONObject info = new JSONObject().put("DetailId", g.get("ItemID")).put("Pictures", g.get("Pic")).put("Title", g.get("Title"))
				.put("Summary", String.format("¥%.2f", price)).put("OriginalPrice", String.format("¥%.2f", g.getDouble("OrgPrice")))
				.put("Tag", String.format("%.1f折", price * 10 / g.getDouble("OrgPrice"))).put("Shipping", shipping)
				.put("BuyButton", new JSONObject().put("Enabled", true).put("Disabled", stock == 0).put("Text", stock == 0 ? "已售罄" : "立即购买").put("Style", 1)
						.put("ActionItem", new JSONObject().put("ActionType", 202).put("SourceID", String.valueOf(g.get("ItemID"))).put("Name", g.get("Title"))));
		JSONObject bottom = shop == null ? new JSONObject() : new JSONObject().put("ShopName", shop.get("ShopName")).put("Title", shop.get("ShopName"))
				.put("Subtitle", shop.get("Description")).put("Summary", "共 " + (images.length() + 1) + " 件商品")
				.put("ActionItem", new JSONObject().put("ActionType", 200010).put("ActionParam", "&ShopId=" + shop.get("ShopId")).put("Name", shop.get("ShopName")));
		return ok().put("Title", g.get("Title")).put("CommodityDetail", new JSONObject().put("Info", info)
				.put("Top", new JSONObject().put("Category", g.getJSONArray("Categories").join(",").replace("\"", ""))).put("Bottom", bottom).put("Images", images));
	}

	/** The weibo detail page (UIControl 3): the weibo (and the one it reposts), its first comments and reposts, the comment form. */
	static JSONObject weibo(Request r) throws Exception {
		JSONObject w = r.store.find("Weibos", "WeiboID", r.num("WeiboID"));
		if (w == null) return fail("微博不存在");
		long id = w.getLong("WeiboID");
		JSONArray all = comments(r, id), first = new JSONArray(), reposts = new JSONArray();
		long size = r.store.find("Lists", "Source", "WeiboComments").optLong("PageSize", 20);
		for (int i = 0; i < all.length() && i < size; i++) first.put(all.get(i));
		for (int i = 0; i < r.store.cat("Weibos").length(); i++)
			if (r.store.cat("Weibos").getJSONObject(i).optLong("RepostOf") == id) reposts.put(pageItem(r, r.store.cat("Weibos").getJSONObject(i)));
		return ok().put("Title", "微博").put("WeiboDetail", new JSONObject().put("Page", pageItem(r, w))
				.put("Comments", new JSONObject().put("Items", first).putOpt("More", all.length() > size ? moreComments(id) : null))
				.put("Forwards", new JSONObject().put("Items", reposts)).put("TopLink", personAction(w.getLong("UserID")))
				.put("BottomLink", new JSONObject().put("ActionType", 3).put("ActionID", 302).put("ActionParam", "&WeiboID=" + id).put("Name", "评论")));
	}

	/** The person detail page (UIControl 301): profile, counts, follow (the user's follows) and letter buttons, the person's weibos. */
	static JSONObject person(Request r) throws Exception {
		JSONObject p = r.store.find("People", "UserID", r.num("UserID"));
		if (p == null) return fail("用户不存在");
		long id = p.getLong("UserID");
		boolean followed = r.user != null && r.user.follows.contains(id);
		JSONArray weibos = new JSONArray();
		for (int i = 0; i < r.store.cat("Weibos").length(); i++) {
			JSONObject w = r.store.cat("Weibos").getJSONObject(i);
			if (w.getLong("UserID") == id)
				weibos.put(new JSONObject().put("Name", p.get("Name")).put("Avatar", p.get("Avatar")).put("Content", w.get("Text")).put("Picture", w.optString("Pic"))
						.put("CreateTime", w.get("Time")).put("CommentCount", comments(r, w.getLong("WeiboID")).length())
						.put("ActionItem", weiboAction(w.getLong("WeiboID"))));
		}
		JSONObject info = new JSONObject().put("Name", p.get("Name")).put("AvatarUrl", p.get("Avatar")).put("Male", p.get("Male")).put("Subtitle", p.get("Subtitle"))
				.put("Summary", p.get("Summary")).put("FirstStat", new JSONObject().put("Count", weibos.length()).put("Label", "微博"))
				.put("ThirdStat", new JSONObject().put("Count", p.getInt("Fans") + (followed ? 1 : 0)).put("Label", "粉丝"));
		JSONObject follow = new JSONObject().put("Text", followed ? "取消关注" : "+关注").put("Active", !followed)
				.put("ActionItem", new JSONObject().put("ActionType", 4).put("ActionID", 402).put("ActionParam", "&UserID=" + id).put("Name", "关注"));
		return ok().put("Title", p.get("Name")).put("PersonDetail", new JSONObject().put("Header", new JSONObject().put("Info", info).put("FollowButton", follow))
				.put("Links", new JSONObject().put("Items", weibos)));
	}

	/** A weibo as the detail page shows it (PageItem): author, text, picture, the weibo it reposts, counts. */
	static JSONObject pageItem(Request r, JSONObject w) throws Exception {
		long id = w.getLong("WeiboID"), reposts = 0;
		for (int i = 0; i < r.store.cat("Weibos").length(); i++) if (r.store.cat("Weibos").getJSONObject(i).optLong("RepostOf") == id) reposts++;
		JSONObject orig = w.has("RepostOf") ? r.store.find("Weibos", "WeiboID", w.get("RepostOf")) : null;
		return new JSONObject().put("User", user(r, w.getLong("UserID"))).put("Text", w.get("Time"))
				.put("Contents", new JSONArray().put(new JSONObject().put("Text", w.get("Text")))).putOpt("Image", w.has("Pic") ? new JSONObject().put("PicUrl", w.get("Pic")) : null)
				.putOpt("Repost", orig == null ? null : pageItem(r, orig)).put("CommentCount", comments(r, id).length()).put("ForwardCount", reposts);
	}

	/** The comments of weibo id, newest first: those posted by the comment form (302), then the catalogue's. */
	static JSONArray comments(Request r, long id) throws Exception {
		List<JSONObject> all = new ArrayList<>();
		for (JSONObject p : r.store.actionPosts)
			if (p.getLong("ActionID") == 302 && p.optLong("WeiboID") == id) all.add(0, new JSONObject().put("UserID", p.get("UserID")).put("Text", p.get("Content")));
		for (int i = 0; i < r.store.cat("WeiboComments").length(); i++)
			if (r.store.cat("WeiboComments").getJSONObject(i).getLong("WeiboID") == id) all.add(r.store.cat("WeiboComments").getJSONObject(i));
		JSONArray out = new JSONArray();
		for (JSONObject c : all)
			out.put(new JSONObject().put("User", user(r, c.getLong("UserID"))).put("Contents", new JSONArray().put(new JSONObject().put("Text", c.get("Text")))));
		return out;
	}

	/** A weibo author: a person of the catalogue, else an app user. */
	static JSONObject user(Request r, long id) throws Exception {
		JSONObject p = r.store.find("People", "UserID", id);
		if (p != null) return new JSONObject().put("Name", p.get("Name")).put("AvatarUrl", p.get("Avatar")).put("BigAvatarUrl", p.get("Avatar")).put("ActionItem", personAction(id));
		for (Store.User u : r.store.users.values()) if (u.id == id) return new JSONObject().put("Name", u.name);
		return new JSONObject().put("Name", "");
	}

	static JSONObject personAction(long id) throws Exception {
		return new JSONObject().put("ActionType", 2).put("UIControl", 301).put("ActionParam", "&UserID=" + id).put("Name", "个人主页");
	}

	static JSONObject weiboAction(long id) throws Exception {
		return new JSONObject().put("ActionType", 2).put("UIControl", 3).put("ActionParam", "&WeiboID=" + id).put("Name", "微博");
	}

	static JSONObject moreComments(long id) throws Exception {
		return new JSONObject().put("ActionType", 1).put("ActionID", 114).put("ActionParam", "&WeiboID=" + id).put("Name", "更多评论");
	}

	static JSONObject actionItem(Request r, long id) throws Exception {
		JSONObject a = r.store.find("PushActions", "ID", id);
		return a == null ? fail("动作不存在") : ok().put("ActionItem", a.get("ActionItem"));
	}

	/** The posts of /action/Result for actionId by this request's user (0: not logged in). */
	static List<JSONObject> posts(Request r, long actionId) throws Exception {
		List<JSONObject> out = new ArrayList<>();
		for (JSONObject p : r.store.actionPosts)
			if (p.getLong("ActionID") == actionId && p.getLong("UserID") == (r.user == null ? 0 : r.user.id)) out.add(p);
		return out;
	}

	static void post(Request r, JSONObject values) throws Exception {
		r.store.actionPosts.add(values.put("ActionID", r.num("ActionID")).put("UserID", r.user == null ? 0 : r.user.id));
	}

	static JSONObject withActions(JSONObject status, JSONArray actions) throws Exception {
		status.getJSONObject("StatusInfo").put("ActionItems", actions);
		return status;
	}

	static JSONObject copy(JSONObject from, JSONObject to, String... keys) throws Exception {
		for (String k : keys) to.putOpt(k, from.opt(k));
		return to;
	}
}
