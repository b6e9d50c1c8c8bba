// Replacement for the shop's API server (tests and the start only): routes of the shop's items, shops, users, messages, addresses, uploads.
package apiserver;

import static apiserver.ApiServer.fail;
import static apiserver.ApiServer.ok;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Routes of the shop's item, shop and user screens (/weshop/item, /weshop/shop, /weshop/user: item page, comments,
 * favourites, shop home and search, home pages, follows, friends' timeline, user center, messages, cities, receiver
 * addresses) and the picture upload (/api/PicUpload, at UrlHelper's PicUploadAddress setting).
 * Catalogue keys they read: Shops (Owner: the shopkeeper's name in Users), Goods, Freight, Cities, and from
 * data/shop.json ShopCategories (a shop's categories: those of its goods' Categories), ItemDetails (text, pictures and
 * properties of an item page) and UserCenterFeatures (the user center's entries).
 */
final class ShopRoutes {
	static void register(ApiServer s) {
		s.route("/weshop/item/WsItemDetails", r -> {
			JSONObject g = r.store.find("Goods", "ItemID", r.num("itemId"));
			if (g == null) return fail("商品不存在");
			long id = g.getLong("ItemID");
			JSONObject shop = r.store.find("Shops", "ShopId", g.get("ShopId")), more = r.store.find("ItemDetails", "ItemID", id);
			JSONObject freight = r.store.find("Freight", "ShopId", g.get("ShopId"));
			Store.User owner = owner(r.store, shop);
			JSONArray skus = g.getJSONArray("Skus"), skuList = new JSONArray(), favs = new JSONArray(), related = new JSONArray();
			int count = 0;
			for (int i = 0; i < skus.length(); i++) {
				JSONObject k = skus.getJSONObject(i);
				count += k.getInt("StoreCount");
				skuList.put(new JSONObject().put("SkuId", k.get("SkuId")).put("SkuItemName", k.get("SkuName")).put("SkuCataName", "规格")
						.put("StoreCount", k.get("StoreCount")).put("SkuPrice", String.format("%.2f", k.getDouble("Price"))));
			}
			for (Store.User u : r.store.users.values())
				if (u.favourites.contains(id) && favs.length() < 6) favs.put(brief(u));
			for (JSONObject o : each(r.store.cat("Goods")))
				if (o.get("ShopId").equals(g.get("ShopId")) && o != g && related.length() < 3)
					related.put(new JSONObject().put("Picture", o.get("Pic")).put("Price", price(o.getDouble("Price")))
							.put("ActionItem", action(202, "", o.getString("Title")).put("SourceID", o.get("ItemID"))));
			JSONObject info = new JSONObject().put("ItemID", id).put("Title", g.get("Title")).put("Source", shop.get("ShopName"))
					.put("Price", price(g.getDouble("Price"))).put("OrgPrice", price(g.getDouble("OrgPrice"))).put("Pictures", g.get("Pic"))
					.put("IsLiked", r.user != null && r.user.favourites.contains(id)).put("LikeCount", likes(r.store, id)).put("FavList", favs)
					.put("FavMore", action(203, "&itemId=" + id, "喜欢的人").put("UIControl", 101)).put("StoreCount", count)
					.put("HasSku", true).put("SkuList", skuList);
			if (freight != null) info.put("Yunfei", new JSONObject().put("Status", 1).put("COST", price(freight.getDouble("First")))
					.put("Condition", freight.getDouble("FreeOver") > 0 ? "满" + freight.get("FreeOver") + "元包邮" : ""));
			List<Store.Comment> comments = new ArrayList<>();
			for (Store.Comment c : r.store.comments) if (c.itemId == id) comments.add(c);
			JSONObject answer = ok().put("Title", g.get("Title")).put("ItemInfo", info)
					.put("OwnerShop", new JSONObject().put("ShopID", shop.get("ShopId")).put("ShoperUid", owner.id).put("ShopName", shop.get("ShopName"))
							.put("NickName", shop.get("ShopName")).put("Comment", shop.get("Description")).put("Avatar", shop.get("ShopIcon"))
							.put("UseShopCart", true).put("Followed", r.user != null && r.user.follows.contains(owner.id))
							.put("Follow", action(263, "&FollowUid=" + owner.id, "关注")).put("UnFollow", action(264, "&FollowUid=" + owner.id, "取消关注"))
							.put("SendMsg", action(240, "&ToUID=" + owner.id + "&ItemId=" + id, "联系卖家")))
					.put("Comment", comments(r, comments, shop.getLong("ShopId"), "评论")
							.put("CommentMore", action(220, "&itemid=" + id + "&shoperUid=" + owner.id, "全部评论")))
					.put("RelatedItems", related).put("BoughtInfo", new JSONObject().put("Bought", r.user != null && bought(r.store, r.user.id, id)).put("AgainBuy", true))
					.put("BuyActionItem", action(230, "?ItemID=" + id + "&SkuID=" + skus.getJSONObject(0).get("SkuId") + "&BuyCount=1", "立即购买"));
			if (more != null) answer.put("ItemDetails", new JSONObject().put("Text", more.get("Text")).put("Pictures", more.get("Pictures")))
					.put("Properties", more.get("Properties"));
			return answer;
		});
		// the item's comments (220), newest first
		s.route("/weshop/item/WsCommentList", r -> {
			JSONObject g = r.store.find("Goods", "ItemID", r.num("itemid"));
			if (g == null) return fail("商品不存在");
			List<Store.Comment> list = new ArrayList<>();
			for (Store.Comment c : r.store.comments) if (c.itemId == r.num("itemid")) list.add(c);
			return comments(r, list, g.getLong("ShopId"), "评论");
		});
		// a shop's evaluations and main comments (222); self=1: only the user's own
		s.route("/weshop/item/WsCommentGroup", r -> {
			if (r.store.find("Shops", "ShopId", r.num("shopId")) == null) return fail("店铺不存在");
			List<Store.Comment> list = new ArrayList<>();
			for (Store.Comment c : r.store.comments)
				if (c.shopId == r.num("shopId") && c.mainId == 0 && (r.num("self") == 0 || r.user != null && c.userId == r.user.id)) list.add(c);
			return comments(r, list, r.num("shopId"), "评价");
		});
		// a comment on an item (itemid), a reply (ReplayCommentId, mainCommentId), an evaluation of a shop (itemid 0, shopId) or of
		// an order (TID: one on each of its goods) with PicIds
		s.route("/weshop/item/WsCommentAdd", r -> {
			if (r.user == null) return fail("请先登录");
			if (r.str("msg").trim().isEmpty()) return fail("请输入评论内容");
			Store.Order o = OrderRoutes.order(r);
			for (int i = 1; o != null && i < o.lines.size(); i++) add(r, o.lines.get(i).itemId, o.shopId);
			if (o != null) return ok().put("Comment", comment(r, add(r, o.lines.get(0).itemId, o.shopId)));
			JSONObject g = r.store.find("Goods", "ItemID", r.num("itemid"));
			long shopId = g != null ? g.getLong("ShopId") : r.store.find("Shops", "ShopId", r.num("shopId")) != null ? r.num("shopId") : 0;
			if (shopId == 0) return fail("商品不存在");
			return ok().put("Comment", comment(r, add(r, g == null ? 0 : g.getLong("ItemID"), shopId)));
		});
		s.route("/weshop/item/WsCommentDel", r -> {
			Store.Comment c = comment(r.store, r.num("commentId"));
			if (c == null) return fail("评论不存在");
			if (r.user == null || !canDelete(r, c)) return fail("无权删除这条评论");
			r.store.comments.remove(c);
			return ok();
		});
		s.route("/weshop/item/WsCommentApproval", r -> {
			Store.Comment c = comment(r.store, r.num("commentId"));
			if (r.user == null) return fail("请先登录");
			if (c == null) return fail("评论不存在");
			return c.approvers.add(r.user.id) ? ApiServer.status(true, "点赞成功") : fail("您已经赞过了");
		});
		s.route("/weshop/item/WsUserFavAdd", r -> {
			if (r.user == null) return fail("请先登录");
			if (r.store.find("Goods", "ItemID", r.num("ItemId")) == null) return fail("商品不存在");
			if (!r.user.favourites.add(r.num("ItemId"))) return fail("已经喜欢过了");
			return ok().put("UserFav", brief(r.user));
		});
		s.route("/weshop/item/WsUserFavDel", r -> {
			if (r.user == null) return fail("请先登录");
			if (!r.user.favourites.remove(r.num("itemId"))) return fail("还没有喜欢过这件商品");
			return ok().put("UserFav", brief(r.user));
		});
		// itemId: who likes the item, each with a follow (263) or unfollow (264) button (UIControl 101); else the user's liked goods
		s.route("/weshop/item/WsItemFavList", r -> {
			if (r.num("itemId") == 0) return favourites(r);
			JSONArray all = new JSONArray();
			for (Store.User u : r.store.users.values())
				if (u.favourites.contains(r.num("itemId"))) {
					boolean following = r.user != null && r.user.follows.contains(u.id);
					all.put(new JSONObject().put("ID", u.id).put("Title", u.name).put("ImageUrl", "").put("ActionItems", new JSONArray()
							.put(action(following ? 264 : 263, "&FollowUid=" + u.id, following ? "取消关注" : "关注"))));
				}
			return page(ok().put("Title", "喜欢的人"), "Items", all, r);
		});
		s.route("/weshop/user/wsfavlist", ShopRoutes::favourites);
		s.route("/weshop/shop/wsindex", r -> {
			JSONObject shop = r.store.find("Shops", "ShopId", r.num("shopId"));
			if (shop == null) return fail("店铺不存在");
			JSONArray categories = new JSONArray();
			for (JSONObject c : each(r.store.cat("ShopCategories"))) {
				int n = shopGoods(r.store, shop.getLong("ShopId"), c.getLong("CID"), "").size();
				if (n > 0) categories.put(new JSONObject().put("CID", c.get("CID")).put("Name", c.get("Name")).put("Count", n));
			}
			return ok().put("Title", shop.get("ShopName")).put("Categories", categories).put("Shop", new JSONObject().put("ShopId", shop.get("ShopId"))
					.put("ShopName", shop.get("ShopName")).put("Description", shop.get("Description")).put("ShopIcon", shop.get("ShopIcon")).put("BgPicUrl", ""));
		});
		// a shop's goods of category cid (0: all) whose title holds keywords
		s.route("/weshop/shop/WsSearchItems", r -> {
			if (r.store.find("Shops", "ShopId", r.num("shopId")) == null) return fail("店铺不存在");
			JSONArray all = new JSONArray();
			for (JSONObject g : shopGoods(r.store, r.num("shopId"), r.num("cid"), r.str("keywords"))) all.put(product(r.store, g));
			return page(ok(), "Items", all, r);
		});
		// a user's home page (hpUid, else the user's own): no kid or kid=1 the goods of the user's shop, 2 liked goods,
		// 3 the user's comments, 4 the user's evaluations with pictures
		s.route("/weshop/user/wshomepage", r -> {
			Store.User u = r.num("hpUid") == 0 ? r.user : user(r.store, r.num("hpUid"));
			if (u == null) return fail(r.num("hpUid") == 0 ? "请先登录" : "用户不存在");
			JSONArray all = new JSONArray();
			JSONObject answer = ok().put("Title", u.name + "的主页").put("User", profile(r, u));
			if (r.num("kid") >= 3) {
				for (int i = r.store.comments.size() - 1; i >= 0; i--) {
					Store.Comment c = r.store.comments.get(i);
					if (c.userId == u.id && (r.num("kid") == 3 || !c.picIds.isEmpty())) all.put(entry(r, c));
				}
				return page(answer, "Timeline", all, r);
			}
			if (r.num("kid") == 2) {
				for (long id : u.favourites) all.put(product(r.store, r.store.find("Goods", "ItemID", id)));
			} else if (shopOf(r.store, u) != null)
				for (JSONObject g : shopGoods(r.store, shopOf(r.store, u).getLong("ShopId"), 0, "")) all.put(product(r.store, g));
			return page(answer, "Items", all, r);
		});
		s.route("/weshop/user/wsfollow", r -> follow(r, true));
		s.route("/weshop/user/wsunfollow", r -> follow(r, false));
		s.route("/weshop/user/wsfriendstimeline", r -> {
			if (r.user == null) return fail("请先登录");
			return page(ok().put("Title", "好友动态"), "Timeline", timeline(r, r.user.follows), r);
		});
		s.route("/weshop/user/wsusercenter", r -> {
			if (r.user == null) return fail("请先登录");
			JSONArray features = new JSONArray(), t = timeline(r, r.user.follows);
			for (JSONObject f : each(r.store.cat("UserCenterFeatures"))) features.put(new JSONObject().put("FeatureId", features.length() + 1).put("ActionItem", f));
			JSONObject answer = ok().put("Title", "个人中心").put("MyUID", r.user.id).put("MyNickName", r.user.name).put("MyAvatar", "").put("Features", features);
			return t.length() == 0 ? answer : answer.put("Timeline", new JSONObject().put("Line", t.get(0)).put("ActionItem", action(262, "", "好友动态")));
		});
		// the user's conversations: the last message with each user, newest first, and how many of theirs are unread
		s.route("/weshop/user/WsMsgLastList", r -> {
			if (r.user == null) return fail("请先登录");
			Map<Long, JSONObject> last = new LinkedHashMap<>();
			for (int i = r.store.messages.size() - 1; i >= 0; i--) {
				Store.Message m = r.store.messages.get(i);
				long other = m.fromId == r.user.id ? m.toId : m.toId == r.user.id ? m.fromId : 0;
				if (other == 0) continue;
				if (!last.containsKey(other))
					last.put(other, new JSONObject().put("UID", other).put("NickName", user(r.store, other).name).put("Avatar", "").put("Msg", m.msg)
							.put("AddDate", TIME.format(new Date(m.time))).put("NewCount", 0));
				if (m.toId == r.user.id && !m.read) last.get(other).put("NewCount", last.get(other).getInt("NewCount") + 1);
			}
			return page(ok().put("Title", "我的消息"), "Items", new JSONArray(last.values()), r);
		});
		// the messages between the user and ToUID, newest first (the ones to the user become read), and the item talked about
		s.route("/weshop/user/WsMsgHistoryList", r -> {
			if (r.user == null) return fail("请先登录");
			Store.User other = user(r.store, r.num("ToUID"));
			if (other == null) return fail("用户不存在");
			JSONArray all = new JSONArray(), items = new JSONArray();
			for (int i = r.store.messages.size() - 1; i >= 0; i--) {
				Store.Message m = r.store.messages.get(i);
				if (m.fromId == r.user.id && m.toId == other.id || m.fromId == other.id && m.toId == r.user.id) {
					all.put(message(r, m));
					m.read |= m.toId == r.user.id;
				}
			}
			JSONObject g = r.store.find("Goods", "ItemID", r.num("ItemId"));
			if (g != null) items.put(new JSONObject().put("ItemID", g.get("ItemID")).put("Title", g.get("Title")).put("Pic", g.get("Pic")).put("Price", price(g.getDouble("Price"))));
			return page(ok().put("Title", other.name).put("MyUID", r.user.id).put("MyNickName", r.user.name).put("MyAvatar", "").put("ItemInfoList", items),
					"MsgItems", all, r);
		});
		s.route("/weshop/user/WsMsgAdd", r -> {
			if (r.user == null) return fail("请先登录");
			Store.User other = user(r.store, r.num("ToUID"));
			if (other == null || other == r.user) return fail("用户不存在");
			if (r.str("Msg").trim().isEmpty()) return fail("请输入消息内容");
			Store.Message m = new Store.Message();
			m.id = r.store.newId();
			m.fromId = r.user.id;
			m.toId = other.id;
			m.itemId = r.num("ItemId");
			m.msg = r.str("Msg");
			r.store.messages.add(m);
			return ok().put("MsgItem", message(r, m));
		});
		s.route("/weshop/user/WsCityList", r -> {
			JSONArray items = new JSONArray();
			for (JSONObject c : each(r.store.cat("Cities")))
				if (c.getLong("ParentID") == r.num("parentid"))
					items.put(new JSONObject().put("ID", c.get("ID")).put("Name", c.get("Title")));
			JSONObject parent = r.store.find("Cities", "ID", r.num("parentid"));
			return ok().put("Title", parent == null ? "选择省份" : parent.getString("Title")).put("HasItems", items.length() > 0).put("CityItems", items);
		});
		s.route("/weshop/user/WsReceiverList", r -> {
			if (r.user == null) return fail("请先登录");
			JSONArray list = new JSONArray();
			for (Store.Address a : r.user.addresses)
				list.put(OrderRoutes.address(r.store, a));
			return ok().put("HasAddrList", list.length() > 0).put("ReceiverList", list);
		});
		// adds (ReceiverID 0) or changes an address; a default one makes the others not default
		s.route("/weshop/user/WsReceiverEdit", r -> {
			if (r.user == null) return fail("请先登录");
			JSONObject d = r.store.find("Cities", "ID", r.num("District")), c = r.store.find("Cities", "ID", r.num("City"));
			if (d == null || c == null || d.getLong("ParentID") != c.getLong("ID") || c.getLong("ParentID") != r.num("Province")) return fail("请选择省市区县");
			if (r.str("receiverName").trim().isEmpty() || !r.str("mobileNumber").matches("\\d{11}") || r.str("address").trim().isEmpty())
				return fail("请填写收货人、11位手机号码和详细地址");
			Store.Address a = null;
			for (Store.Address x : r.user.addresses) if (x.id == r.num("ReceiverID")) a = x;
			if (a == null && r.num("ReceiverID") != 0) return fail("地址不存在");
			if (a == null) {
				r.user.addresses.add(a = new Store.Address());
				a.id = r.store.newId();
			}
			a.province = (int) r.num("Province");
			a.city = (int) r.num("City");
			a.district = (int) r.num("District");
			a.zip = r.str("postCode");
			a.addr = r.str("address");
			a.name = r.str("receiverName");
			a.mobile = r.str("mobileNumber");
			a.telZone = r.str("areaCode");
			a.tel = r.str("phoneNumber");
			a.telExt = r.str("phoneExt");
			a.isDefault = Boolean.parseBoolean(r.str("IsDefault")) || r.user.addresses.size() == 1;
			for (Store.Address x : r.user.addresses) x.isDefault = x == a ? a.isDefault : x.isDefault && !a.isDefault;
			return ok().put("ReceiverID", a.id);
		});
		// a picture for an evaluation (multipart), served at /img/up/<id>.jpg
		s.route("/api/PicUpload", r -> {
			if (r.user == null) return fail("请先登录");
			if (r.files.isEmpty() || r.files.values().iterator().next().length == 0) return fail("没有收到图片");
			long id = r.store.newId();
			r.store.uploads.put(id, r.files.values().iterator().next());
			return ok().put("PicID", id).put("PicUrl", "/img/up/" + id + ".jpg");
		});
	}

	static final SimpleDateFormat DAY = new SimpleDateFormat("yyyy-MM-dd HH:mm"), TIME = new SimpleDateFormat("yyyy/MM/dd HH:mm:ss");

	/** Puts the page of all that CurrentPage and PageSize (default 20) ask for under key, and its PageInfo. */
	static JSONObject page(JSONObject answer, String key, JSONArray all, Request r) throws Exception {
		long size = r.num("PageSize") > 0 ? r.num("PageSize") : 20, page = Math.max(1, r.num("CurrentPage"));
		JSONArray items = new JSONArray();
		for (long i = (page - 1) * size; i < all.length() && i < page * size; i++) items.put(all.get((int) i));
		return answer.put(key, items).put("PageInfo", new JSONObject().put("CurrentPage", page).put("PageSize", size)
				.put("TotalCounts", all.length()).put("TotalPages", Math.max(1, (all.length() + size - 1) / size)));
	}

	static List<JSONObject> each(JSONArray a) {
		List<JSONObject> l = new ArrayList<>();
		for (int i = 0; i < a.length(); i++) l.add(a.optJSONObject(i));
		return l;
	}

	static JSONObject action(int type, String param, String name) throws Exception {
		return new JSONObject().put("ActionType", type).put("ActionParam", param).put("Name", name);
	}

	static JSONObject price(double amount) throws Exception {
		return new JSONObject().put("Symbol", "¥").put("Amount", String.format("%.2f", amount));
	}

	/** The shop's keeper: the user (catalogue Users) named by its Owner. */
	static Store.User owner(Store s, JSONObject shop) {
		return s.users.get(shop.optString("Owner"));
	}

	static JSONObject shopOf(Store s, Store.User u) {
		for (JSONObject shop : each(s.cat("Shops"))) if (shop.optString("Owner").equals(u.name)) return shop;
		return null;
	}

	static JSONObject brief(Store.User u) throws Exception {
		return new JSONObject().put("UID", u.id).put("Nick", u.name).put("HeadUrl", "");
	}

	static Store.User user(Store s, long id) {
		for (Store.User u : s.users.values()) if (u.id == id) return u;
		return null;
	}

	static Store.Comment comment(Store s, long id) {
		for (Store.Comment c : s.comments) if (c.id == id) return c;
		return null;
	}

	/** A new comment of the user's on item itemId (0: on the shop) of shop shopId: msg, PicIds, replying to ReplayCommentId. */
	static Store.Comment add(Request r, long itemId, long shopId) {
		Store.Comment c = new Store.Comment(), to = comment(r.store, r.num("ReplayCommentId"));
		c.id = r.store.newId();
		c.itemId = itemId;
		c.shopId = shopId;
		c.userId = r.user.id;
		c.msg = r.str("msg");
		c.picIds = r.str("PicIds");
		c.replyTo = to == null ? 0 : to.id;
		c.mainId = r.num("mainCommentId") != 0 ? r.num("mainCommentId") : to == null ? 0 : to.mainId != 0 ? to.mainId : to.id;
		r.store.comments.add(c);
		return c;
	}

	static String city(Store s, long id) {
		JSONObject c = s.find("Cities", "ID", id);
		return c == null ? "" : c.optString("Title");
	}

	static int likes(Store s, long itemId) {
		int n = 0;
		for (Store.User u : s.users.values()) if (u.favourites.contains(itemId)) n++;
		return n;
	}

	/** Whether user uid has a paid order with item itemId. */
	static boolean bought(Store s, long uid, long itemId) {
		for (Store.Order o : s.orders)
			for (Store.CartLine l : o.lines) if (o.userId == uid && o.paid && l.itemId == itemId) return true;
		return false;
	}

	/** The goods of a shop in category cid (ShopCategories; 0: all) whose title holds keywords. */
	static List<JSONObject> shopGoods(Store s, long shopId, long cid, String keywords) {
		JSONObject list = s.find("ShopCategories", "CID", cid);
		List<JSONObject> goods = new ArrayList<>();
		for (JSONObject g : each(s.cat("Goods"))) {
			if (g.optLong("ShopId") == shopId && (cid == 0 || list != null && g.optJSONArray("Categories").toString().contains("\"" + list.optString("Category") + "\""))
					&& g.optString("Title").contains(keywords)) goods.add(g);
		}
		return goods;
	}

	/** A ProductItem: goods on a shop home or home page, opening the item page (202). */
	static JSONObject product(Store s, JSONObject g) throws Exception {
		return new JSONObject().put("Title", g.get("Title")).put("Price", price(g.getDouble("Price"))).put("Pictures", g.get("Pic"))
				.put("LikeCount", likes(s, g.getLong("ItemID"))).put("ActionItem", action(202, "", g.getString("Title")).put("SourceID", g.get("ItemID")));
	}

	static JSONObject favourites(Request r) throws Exception {
		if (r.user == null) return fail("请先登录");
		JSONArray all = new JSONArray();
		for (long id : r.user.favourites) all.put(StartRoutes.goodsEntry(r.store.find("Goods", "ItemID", id)));
		return page(ok().put("Title", "我的收藏"), "Items", all, r);
	}

	static boolean canDelete(Request r, Store.Comment c) {
		JSONObject shop = r.store.find("Shops", "ShopId", c.shopId);
		return r.user != null && (c.userId == r.user.id || shop != null && owner(r.store, shop) == r.user);
	}

	/** A page of comments (newest first) as CommentListResult reads them. */
	static JSONObject comments(Request r, List<Store.Comment> list, long shopId, String title) throws Exception {
		JSONArray all = new JSONArray();
		for (int i = list.size() - 1; i >= 0; i--) all.put(comment(r, list.get(i)));
		return page(ok().put("Title", title).put("ShopId", shopId), "CommentList", all, r);
	}

	static JSONObject comment(Request r, Store.Comment c) throws Exception {
		Store.User u = user(r.store, c.userId);
		JSONObject shop = r.store.find("Shops", "ShopId", c.shopId);
		JSONArray pictures = new JSONArray();
		for (String id : c.picIds.split(","))
			if (!id.isEmpty()) pictures.put(new JSONObject().put("PicUrl", "/img/up/" + id + ".jpg").put("W", 100).put("H", 100));
		return new JSONObject().put("CommentId", c.id).put("MainCommentId", c.mainId == 0 ? c.id : c.mainId).put("Comment", c.msg).put("NickName", u.name)
				.put("Avatar", "").put("CommentTime", DAY.format(new Date(c.time))).put("CanDelete", canDelete(r, c)).put("ApprovalCount", c.approvers.size())
				.put("UID", u.id).put("UserType", shop != null && shop.optString("Owner").equals(u.name) ? 1 : bought(r.store, u.id, c.itemId) ? 2 : 0)
				.put("PictureList", pictures);
	}

	static JSONObject profile(Request r, Store.User u) throws Exception {
		int followers = 0;
		for (Store.User f : r.store.users.values()) if (f.follows.contains(u.id)) followers++;
		return new JSONObject().put("UID", u.id).put("Name", u.name).put("Avatar", "").put("Following", u.follows.size()).put("Followers", followers)
				.put("IsFollowing", r.user != null && r.user.follows.contains(u.id)).put("Follow", action(263, "&FollowUid=" + u.id, "关注"))
				.put("UnFollow", action(264, "&FollowUid=" + u.id, "取消关注")).put("LeaveMsg", action(240, "&ToUID=" + u.id + "&ItemId=0", "留言"));
	}

	/** A timeline entry for a comment: 3 (Comment), or 4 (Order: an evaluation shown with its pictures) if it has pictures. */
	static JSONObject entry(Request r, Store.Comment c) throws Exception {
		JSONObject g = r.store.find("Goods", "ItemID", c.itemId), shop = r.store.find("Shops", "ShopId", c.shopId);
		JSONObject open = g != null ? action(202, "", g.getString("Title")).put("SourceID", c.itemId)
				: action(200010, "&shopId=" + c.shopId, shop.getString("ShopName"));
		JSONObject e = new JSONObject().put("Type", c.picIds.isEmpty() ? 3 : 4).put("User", profile(r, user(r.store, c.userId)))
				.put("Time", DAY.format(new Date(c.time)));
		if (c.picIds.isEmpty())
			return e.put("Comment", new JSONObject().put("Title", g == null ? shop.get("ShopName") : g.get("Title")).put("PicUrl", g == null ? shop.get("ShopIcon") : g.get("Pic"))
					.put("Comment", c.msg).put("IsBuyer", bought(r.store, c.userId, c.itemId)).put("ActionItem", open));
		return e.put("Order", new JSONObject().put("Comment", c.msg).put("IsBuyer", bought(r.store, c.userId, c.itemId))
				.put("Pictures", c.picIds.replaceAll("(\\d+)", r.base + "/img/up/$1.jpg")).put("ActionItem", open));
	}

	/** The timeline of users uids: their comments newest first, then the goods of their shops (1) and their likes (2). */
	static JSONArray timeline(Request r, Set<Long> uids) throws Exception {
		JSONArray t = new JSONArray();
		for (int i = r.store.comments.size() - 1; i >= 0; i--) if (uids.contains(r.store.comments.get(i).userId)) t.put(entry(r, r.store.comments.get(i)));
		for (long id : uids) {
			Store.User u = user(r.store, id);
			JSONObject shop = shopOf(r.store, u);
			if (shop != null) {
				JSONArray items = new JSONArray();
				for (JSONObject g : shopGoods(r.store, shop.getLong("ShopId"), 0, "")) items.put(product(r.store, g));
				t.put(new JSONObject().put("Type", 1).put("User", profile(r, u)).put("Time", "").put("Product", new JSONObject()
						.put("ItemCount", items.length()).put("Shop", action(200010, "&shopId=" + shop.get("ShopId"), shop.getString("ShopName"))).put("Items", items)));
			}
			if (!u.favourites.isEmpty()) {
				JSONArray items = new JSONArray();
				for (long item : u.favourites) items.put(product(r.store, r.store.find("Goods", "ItemID", item)));
				t.put(new JSONObject().put("Type", 2).put("User", profile(r, u)).put("Time", "").put("Like", new JSONObject().put("ItemCount", items.length()).put("Items", items)));
			}
		}
		return t;
	}

	static JSONObject follow(Request r, boolean follow) throws Exception {
		if (r.user == null) return fail("请先登录");
		Store.User u = user(r.store, r.num("FollowUid"));
		if (u == null || u == r.user) return fail("不能关注这个用户");
		if (follow ? !r.user.follows.add(u.id) : !r.user.follows.remove(u.id)) return fail(follow ? "已经关注了" : "还没有关注");
		return ok().put("IsMutual", follow && u.follows.contains(r.user.id)).put("Follow", action(263, "&FollowUid=" + u.id, "关注"))
				.put("UnFollow", action(264, "&FollowUid=" + u.id, "取消关注"));
	}

	static JSONObject message(Request r, Store.Message m) throws Exception {
		return new JSONObject().put("MsgID", m.id).put("UID", m.fromId).put("NickName", user(r.store, m.fromId).name).put("Avatar", "").put("Msg", m.msg)
				.put("IsReceive", m.toId == r.user.id).put("AddDate", TIME.format(new Date(m.time))).put("ItemID", m.itemId);
	}
}
