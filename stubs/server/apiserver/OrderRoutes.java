// Replacement for the shop's API server (tests and the start only): routes of the shop's phone login, cart, orders, freight, logistics, payment.
package apiserver;

import static apiserver.ApiServer.fail;
import static apiserver.ApiServer.ok;
import static apiserver.ApiServer.status;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Routes of the shop's phone login (/weshop/login/) and of its cart, orders, freight, logistics and payment
 * (/weshop/order/). The cart needs a session (LoginStr); orders need the shop login by phone code (User.weshop).
 * Sellers are the users named by the catalogue Shops' Owner. Freight: catalogue Freight per shop (First, Extra per
 * further piece, nothing from FreeOver on) plus data/order.json Surcharges by the receiver's province; discounts:
 * data/order.json Discounts (Minus off from Over). Orders are paid online: WsOrderPay only hands out the payment
 * plugin's order string, nothing here marks an order paid.
 * Order FilterType (WsOrderTList, wsordernumber): 0 all, 3 unpaid, 4 paid not sent, 5 sent, 6 not evaluated, 8 complained.
 */
final class OrderRoutes {
	static void register(ApiServer s) {
		s.route("/weshop/login/WsUserLoginSendPhoneCode", r -> {
			if (!r.str("phone").matches("1\\d{10}")) return fail("请输入正确的手机号码");
			// The code is only stored in phoneCodes for WsUserLoginByPhone to compare; nothing
			// here sends it to the phone, although a real phone login has to deliver it for the
			// user to type it in.
			r.store.phoneCodes.put(r.str("phone"), String.format("%06d", new Random().nextInt(1000000)));
			return status(true, "验证码已发送");
		});
		// binds the session to the phone's user (the session's own, or the one that has the phone: the cart goes along)
		s.route("/weshop/login/WsUserLoginByPhone", r -> {
			String phone = r.str("phone");
			if (r.user == null) return fail("登录失败");
			if (!r.str("code").equals(r.store.phoneCodes.get(phone))) return fail("验证码错误");
			r.store.phoneCodes.remove(phone);
			Store.User u = r.user.phone.isEmpty() || r.user.phone.equals(phone) ? r.user : null;
			for (Store.User o : r.store.users.values())
				if (o.phone.equals(phone)) u = o;
			if (u == null) u = r.store.newUser(null, String.valueOf(new Random().nextLong()));
			if (u != r.user) {
				u.cart.addAll(r.user.cart);
				r.user.cart.clear();
				r.store.sessions.put(r.str("LoginStr"), u);
			}
			u.phone = phone;
			u.weshop = true;
			return status(true, "登录成功").put("IsWeshopUser", true).put("SnsLoginWeibo", "").put("SnsLoginQQT", "");
		});
		s.route("/weshop/login/WsUserLogout", r -> {
			if (r.user == null) return fail("请先登录");
			r.user.weshop = false;
			return status(true, "已退出登录");
		});

		s.route("/weshop/order/WsShopCartAdd", r -> {
			if (r.user == null) return fail("请先登录");
			Store.CartLine c = null, add = line(r.num("ItemID"), r.num("SkuId"), (int) r.num("Num"));
			for (Store.CartLine l : r.user.cart)
				if (l.itemId == add.itemId && l.skuId == add.skuId) c = l;
			String error = add.num <= 0 ? "购买数量必须大于0" : check(r.store, line(add.itemId, add.skuId, add.num + (c == null ? 0 : c.num)));
			if (error != null) return fail(error);
			if (c != null) c.num += add.num;
			else {
				add.id = r.store.newId();
				r.user.cart.add(add);
			}
			return cartCount(r.user, "已成功加入购物车");
		});
		s.route("/weshop/order/WsShopCartDel", r -> {
			Store.CartLine c = r.user == null ? null : cartLine(r.user, r.num("cartid"));
			if (c == null) return fail("购物车中没有这件商品");
			r.user.cart.remove(c);
			return cartCount(r.user, "");
		});
		s.route("/weshop/order/WsShopCartEditNum", r -> {
			Store.CartLine c = r.user == null ? null : cartLine(r.user, r.num("cartid"));
			if (c == null) return fail("购物车中没有这件商品");
			String error = check(r.store, line(c.itemId, c.skuId, (int) r.num("Num")));
			if (error != null) return fail(error);
			c.num = (int) r.num("Num");
			return ok();
		});
		// the cart by seller (CartSellerList)
		s.route("/weshop/order/WsShopCartList", r -> {
			if (r.user == null) return fail("请先登录");
			JSONArray sellers = new JSONArray();
			for (List<Store.CartLine> lines : byShop(r.store, r.user.cart).values())
				sellers.put(seller(r.store, lines, false, null));
			return ok().put("Title", "购物车").put("CartItemSellerList", sellers);
		});
		// confirm page of the cart lines CartID ("id,id,"): by seller with freight and discount, the receivers
		s.route("/weshop/order/WsOrderCartConfirm", r -> {
			Store.User u = shopUser(r);
			if (u == null) return fail("请先登录");
			List<Store.CartLine> lines = selected(r, u);
			if (lines.isEmpty()) return fail("请先选择要结算的商品");
			JSONArray sellers = new JSONArray();
			for (List<Store.CartLine> shop : byShop(r.store, lines).values())
				sellers.put(seller(r.store, shop, true, receiver(u)));
			return confirm(r, u).put("CartItemSellerList", sellers);
		});
		// confirm page of buying ItemID/SkuID BuyCount at once
		s.route("/weshop/order/WsOrderConfirm", r -> {
			Store.User u = shopUser(r);
			if (u == null) return fail("请先登录");
			Store.CartLine l = priced(r.store, line(r.num("ItemID"), r.num("SkuID"), (int) r.num("BuyCount")));
			String error = check(r.store, l);
			if (error != null) return fail(error);
			JSONObject g = goods(r.store, l.itemId), shop = r.store.find("Shops", "ShopId", g.get("ShopId"));
			JSONObject item = new JSONObject().put("ItemID", l.itemId).put("SkuId", l.skuId).put("SkuName", sku(r.store, l).get("SkuName"))
					.put("Price", price(l.price)).put("StoreCount", sku(r.store, l).get("StoreCount")).put("Pic", g.get("Pic"))
					.put("InitBuyCount", l.num).put("Title", g.get("Title")).put("Yunfei", freight(r.store, List.of(l), receiver(u)));
			return confirm(r, u).putOpt("DiscountInfo", discount(r.store, List.of(l))).put("ShopListWithItems", new JSONArray().put(new JSONObject()
					.put("ShopName", shop.get("ShopName")).put("ShopID", shop.get("ShopId")).put("ShopUserId", owner(r.store, l).id)
					.put("InItemsList", new JSONArray().put(item))));
		});
		s.route("/weshop/order/WsOrderYunfeiCalculator", r -> {
			Store.CartLine l = priced(r.store, line(r.num("itemId"), r.num("skuId"), (int) r.num("count")));
			String error = check(r.store, l);
			if (error != null) return fail(error);
			Store.Address to = shopUser(r) == null ? null : address(shopUser(r), r.num("receiverId"));
			return ok().put("Yunfei", freight(r.store, List.of(l), to)).putOpt("DiscountInfo", discount(r.store, List.of(l)));
		});
		s.route("/weshop/order/WsOrderCartYunfeiCalculator", r -> {
			Store.User u = shopUser(r);
			if (u == null) return fail("请先登录");
			JSONArray sellers = new JSONArray();
			for (List<Store.CartLine> shop : byShop(r.store, selected(r, u)).values())
				sellers.put(new JSONObject().put("SellerUid", owner(r.store, shop.get(0)).id).put("Yunfei", freight(r.store, shop, address(u, r.num("receiverId")))));
			return ok().put("CartItemSellerList", sellers);
		});
		s.route("/weshop/order/WsOrderSubmit", r -> {
			Store.User u = shopUser(r);
			if (u == null) return fail("请先登录");
			Store.CartLine l = priced(r.store, line(r.num("ItemId"), r.num("SkuId"), (int) r.num("BuyCount")));
			String error = submitError(r, u, List.of(l));
			if (error != null) return fail(error);
			return status(true, "订单已提交").put("TID", order(r, u, List.of(l), r.str("BuyComment")).id).put("OnlinePay", true);
		});
		// one order per seller from the cart lines CartID; the app sends "&deliver_<SellerUid>=…&sellerComment_<SellerUid>=…"
		// encoded inside CartID's value
		s.route("/weshop/order/WsOrderCartSubmit", r -> {
			Store.User u = shopUser(r);
			if (u == null) return fail("请先登录");
			List<Store.CartLine> lines = selected(r, u);
			String error = lines.isEmpty() ? "请先选择要结算的商品" : submitError(r, u, lines), tids = "";
			if (error != null) return fail(error);
			Map<String, String> extra = new Request("", r.str("CartID").replaceFirst("^[^&]*", ""), null, null, r.store, r.base).params;
			for (List<Store.CartLine> shop : byShop(r.store, lines).values()) {
				String note = extra.get("sellerComment_" + owner(r.store, shop.get(0)).id);
				tids += (tids.isEmpty() ? "" : ",") + order(r, u, shop, note == null ? "" : note).id;
			}
			u.cart.removeAll(lines);
			return status(true, "订单已提交").put("TIDs", tids).put("OnlinePay", true);
		});
		s.route("/weshop/order/WsOrderTList", r -> {
			Store.User u = shopUser(r);
			if (u == null) return fail("请先登录");
			List<Store.Order> mine = orders(r.store, u, (int) r.num("FilterType"));
			JSONArray items = new JSONArray();
			long size = r.num("PageSize") > 0 ? r.num("PageSize") : 20, page = Math.max(1, r.num("CurrentPage"));
			for (long i = (page - 1) * size; i < mine.size() && i < page * size; i++) {
				Store.Order o = mine.get((int) i);
				items.put(new JSONObject().put("TID", o.id).put("OrderCount", o.lines.size()).put("RealPay", price(total(o)))
						.put("CreateTime", time(o.created)).put("IsPaid", o.paid).put("SellerUid", owner(r.store, o.lines.get(0)).id)
						.put("SellerNickName", r.store.find("Shops", "ShopId", o.shopId).get("ShopName")).put("ReceiverId", o.receiverId)
						.put("StatusName", statusName(o)).put("ActionItems", actions(r.store, o, false)).put("OrderItems", orderLines(r.store, o))
						.put("ShowDetails", action(238, "订单详情", "TID=" + o.id)));
			}
			return ok().put("Title", "我的订单").put("HasOrders", !mine.isEmpty()).put("TidOrderItems", items).put("PageInfo", new JSONObject()
					.put("CurrentPage", page).put("PageSize", size).put("TotalCounts", mine.size()).put("TotalPages", Math.max(1, (mine.size() + size - 1) / size)));
		});
		s.route("/weshop/order/wsordernumber", r -> {
			Store.User u = shopUser(r);
			if (u == null) return fail("请先登录");
			return ok().put("PayNumber", orders(r.store, u, 3).size()).put("DeliverNumber", orders(r.store, u, 4).size())
					.put("ReceiveCount", orders(r.store, u, 5).size()).put("CommentCount", orders(r.store, u, 6).size())
					.put("RefundCount", orders(r.store, u, 8).size());
		});
		s.route("/weshop/order/WsOrderDetails", r -> {
			Store.Order o = order(r);
			if (o == null) return fail("订单不存在");
			Store.Address a = address(shopUser(r), o.receiverId);
			return ok().put("Title", "订单详情").put("StatusName", statusName(o))
					.put("OrderInfo", new JSONObject().put("OrderDate", time(o.created)).put("OrderID", String.valueOf(o.id)))
					.put("ReceiverInfo", a == null ? null : new JSONObject().put("ReceiverName", a.name).put("Mobile", a.mobile).put("Address", fullAddr(r.store, a)))
					.put("RealPay", price(total(o))).put("Freight", o.freight > 0 ? String.format("运费：¥%.2f", o.freight) : "运费：包邮")
					.put("ActionItems", actions(r.store, o, true)).put("OrderItems", orderLines(r.store, o));
		});
		s.route("/weshop/order/WsOrderClose", r -> {
			Store.Order o = order(r);
			String error = o == null ? "订单不存在" : o.closed ? "订单已关闭" : o.paid ? "订单已付款，不能关闭" : null;
			if (error != null) return fail(error);
			o.closed = true;
			return status(true, "订单已关闭");
		});
		s.route("/weshop/order/WsOrderNotifySendGoods", r -> {
			Store.Order o = order(r);
			String error = o == null ? "订单不存在" : !o.paid || o.closed ? "订单还未付款" : o.sent ? "卖家已发货" : null;
			if (error != null) return fail(error);
			o.notified = true;
			return status(true, "已提醒卖家尽快发货");
		});
		s.route("/weshop/order/WsOrderArgue", r -> {
			Store.Order o = order(r);
			String error = o == null ? "订单不存在" : !o.paid ? "订单还未付款" : r.str("msg").trim().isEmpty() ? "请填写投诉原因" : null;
			if (error != null) return fail(error);
			o.argue = r.str("msg");
			return status(true, "投诉已提交");
		});
		// the order's parcel and its track, newest first
		s.route("/weshop/order/WsLogisticInfo", r -> {
			Store.Order o = order(r);
			if (o == null || !o.sent) return fail(o == null ? "订单不存在" : "卖家还未发货");
			JSONArray nodes = new JSONArray().put(new JSONObject().put("Time", time(o.sentTime)).put("Info", "卖家已发货，" + o.courier + " " + o.parcel))
					.put(new JSONObject().put("Time", time(o.paidTime)).put("Info", "买家已付款")).put(new JSONObject().put("Time", time(o.created)).put("Info", "订单已提交"));
			return ok().put("Title", "物流信息").put("LogisticInfo", new JSONObject().put("CurrentNumber", o.parcel).put("Nodes", nodes).put("Parcels",
					new JSONArray().put(action(233, o.courier, "TID=" + o.id).put("Number", o.parcel).put("IsDefault", true))));
		});
		// the payment plugin's order string for TIDs (or TID); the payment itself is billing's (never reported here)
		s.route("/weshop/order/WsOrderPay", r -> {
			Store.User u = shopUser(r);
			if (u == null) return fail("请先登录");
			double sum = 0;
			String tids = r.str("TIDs").isEmpty() ? r.str("TID") : r.str("TIDs");
			for (String tid : tids.split(",")) {
				Store.Order o = tid.matches("\\d+") ? r.store.order(Long.parseLong(tid)) : null;
				String error = o == null || o.userId != u.id ? "订单不存在" : o.closed ? "订单已关闭" : o.paid ? "订单已付款" : null;
				if (error != null) return fail(error);
				sum += total(o);
			}
			return ok().put("OrderInfo", String.format("partner=\"%s\"&out_trade_no=\"%s\"&subject=\"订单%s\"&total_fee=\"%.2f\"&payment_type=\"%d\"",
					r.store.catalogue.getJSONObject("Pay").getString("Partner"), tids, tids, sum, r.num("PayType"))).put("SignData", "");
		});
	}

	/** The session's user if logged in to the shop by phone, else null. */
	static Store.User shopUser(Request r) {
		return r.user != null && r.user.weshop ? r.user : null;
	}

	static Store.CartLine line(long itemId, long skuId, int num) {
		Store.CartLine l = new Store.CartLine();
		l.itemId = itemId;
		l.skuId = skuId;
		l.num = num;
		return l;
	}

	static JSONObject goods(Store s, long itemId) {
		return s.find("Goods", "ItemID", itemId);
	}

	static JSONObject sku(Store s, Store.CartLine l) throws Exception {
		JSONObject g = goods(s, l.itemId);
		return g == null ? null : Store.find(g.getJSONArray("Skus"), "SkuId", l.skuId);
	}

	/** Why line l can't be bought, or null. */
	static String check(Store s, Store.CartLine l) throws Exception {
		return goods(s, l.itemId) == null ? "商品不存在" : sku(s, l) == null ? "请选择商品规格" : l.num <= 0 ? "购买数量必须大于0"
				: l.num > sku(s, l).getInt("StoreCount") ? "库存不足" : null;
	}

	/** A copy of cart line l with its SKU's price now. */
	static Store.CartLine priced(Store s, Store.CartLine l) throws Exception {
		Store.CartLine c = line(l.itemId, l.skuId, l.num);
		c.id = l.id;
		c.price = sku(s, l) == null ? 0 : sku(s, l).getDouble("Price");
		return c;
	}

	static Store.CartLine cartLine(Store.User u, long id) {
		for (Store.CartLine c : u.cart)
			if (c.id == id) return c;
		return null;
	}

	/** The user's cart lines named by CartID ("id,id," up to an "&"). */
	static List<Store.CartLine> selected(Request r, Store.User u) {
		List<Store.CartLine> lines = new ArrayList<>();
		for (String id : r.str("CartID").replaceFirst("&.*", "").split(","))
			if (id.trim().matches("\\d+") && cartLine(u, Long.parseLong(id.trim())) != null) lines.add(cartLine(u, Long.parseLong(id.trim())));
		return lines;
	}

	static JSONObject cartCount(Store.User u, String message) throws Exception {
		int n = 0;
		for (Store.CartLine c : u.cart)
			n += c.num;
		return status(true, message).put("InCartCount", n);
	}

	/** The seller of line l's goods: its shop's keeper. */
	static Store.User owner(Store s, Store.CartLine l) throws Exception {
		return ShopRoutes.owner(s, s.find("Shops", "ShopId", goods(s, l.itemId).get("ShopId")));
	}

	/** Lines (priced) by their goods' shop, in order. */
	static Map<Long, List<Store.CartLine>> byShop(Store s, List<Store.CartLine> lines) throws Exception {
		Map<Long, List<Store.CartLine>> m = new LinkedHashMap<>();
		for (Store.CartLine l : lines)
			m.computeIfAbsent(goods(s, l.itemId).getLong("ShopId"), k -> new ArrayList<>()).add(priced(s, l));
		return m;
	}

	/** A seller's cart lines (SellerCartSimple, or SellerCart with freight to receiver to and discount). */
	static JSONObject seller(Store s, List<Store.CartLine> lines, boolean confirm, Store.Address to) throws Exception {
		JSONArray items = new JSONArray();
		long uid = owner(s, lines.get(0)).id;
		for (Store.CartLine c : lines) {
			JSONObject g = goods(s, c.itemId);
			items.put(new JSONObject().put("CartId", c.id).put("SellerUid", uid).put("ItemID", c.itemId).put("StoreCount", sku(s, c).get("StoreCount"))
					.put("Price", price(c.price)).put("Title", g.get("Title")).put("SkuFullName", sku(s, c).get("SkuName")).put("Pic", g.get("Pic"))
					.put("Num", c.num).put("DetailAI", action(202, g.getString("Title"), "").put("SourceID", String.valueOf(c.itemId))));
		}
		JSONObject o = new JSONObject().put("SellerUid", uid).put("SellerNickName", s.find("Shops", "ShopId", goods(s, lines.get(0).itemId).get("ShopId"))
				.get("ShopName")).put("CartItemCount", lines.size()).put("CartItemList", items);
		return confirm ? o.put("Yunfei", freight(s, lines, to)).putOpt("DiscountInfo", discount(s, lines)) : o;
	}

	static double goodsTotal(List<Store.CartLine> lines) {
		double t = 0;
		for (Store.CartLine l : lines)
			t += l.price * l.num;
		return t;
	}

	/** The freight of one shop's (priced) lines to receiver to (its province may cost a Surcharge more; null: none). */
	static double freightCost(Store s, List<Store.CartLine> lines, Store.Address to) throws Exception {
		JSONObject rule = s.find("Freight", "ShopId", goods(s, lines.get(0).itemId).get("ShopId"));
		int pieces = 0;
		for (Store.CartLine l : lines)
			pieces += l.num;
		if (rule == null || rule.getDouble("FreeOver") > 0 && goodsTotal(lines) >= rule.getDouble("FreeOver")) return 0;
		JSONObject far = to == null ? null : s.find("Surcharges", "Province", to.province);
		return rule.getDouble("First") + rule.getDouble("Extra") * (pieces - 1) + (far == null ? 0 : far.getDouble("Add"));
	}

	/** Freight (Yunfei): Status 1 with its COST, or 0 with the free shipping condition. */
	static JSONObject freight(Store s, List<Store.CartLine> lines, Store.Address to) throws Exception {
		double cost = freightCost(s, lines, to);
		JSONObject rule = s.find("Freight", "ShopId", goods(s, lines.get(0).itemId).get("ShopId"));
		if (cost > 0) return new JSONObject().put("Status", 1).put("Condition", "快递").put("Deliver", "express").put("COST", price(cost));
		return new JSONObject().put("Status", 0).put("Deliver", "express")
				.put("Condition", rule != null && rule.getDouble("FreeOver") > 0 ? String.format("满%.0f包邮", rule.getDouble("FreeOver")) : "包邮");
	}

	static double discountFee(Store s, List<Store.CartLine> lines) throws Exception {
		JSONObject rule = s.find("Discounts", "ShopId", goods(s, lines.get(0).itemId).get("ShopId"));
		return rule != null && goodsTotal(lines) >= rule.getDouble("Over") ? rule.getDouble("Minus") : 0;
	}

	/** DiscountInfo of one shop's (priced) lines, or null without a discount. */
	static JSONObject discount(Store s, List<Store.CartLine> lines) throws Exception {
		if (discountFee(s, lines) == 0) return null;
		JSONObject rule = s.find("Discounts", "ShopId", goods(s, lines.get(0).itemId).get("ShopId"));
		return new JSONObject().put("DiscountFee", price(discountFee(s, lines))).put("FreeShipping", false)
				.put("DiscountList", new JSONArray().put(new JSONObject().put("DiscountName", rule.getString("Name"))));
	}

	/** The common part of both confirm pages: the user's receivers and a new OrderIdentity. */
	static JSONObject confirm(Request r, Store.User u) throws Exception {
		JSONArray receivers = new JSONArray();
		for (Store.Address a : u.addresses)
			receivers.put(address(r.store, a));
		return ok().put("Title", "确认订单").put("ConfirmText", "提交订单").put("ShowGuarantee", false).put("HasAddrList", !u.addresses.isEmpty())
				.put("ReceiverList", receivers).put("OrderIdentity", "OI" + r.store.newId());
	}

	/** A receiver as Address and ReceiverAddress read it (also WsReceiverList's). */
	static JSONObject address(Store s, Store.Address a) throws Exception {
		return new JSONObject().put("ReceiverID", a.id).put("ReceiverName", a.name).put("Province", a.province).put("City", a.city)
				.put("District", a.district).put("Addr", a.addr).put("FullAddr", fullAddr(s, a)).put("Mobile", a.mobile).put("MobilePhone", a.mobile)
				.put("ZipCode", a.zip).put("TelZone", a.telZone).put("Tel", a.tel).put("TelExt", a.telExt).put("IsDefault", a.isDefault);
	}

	/** Province, city and district names (catalogue Cities) and the street address, space-separated (the address views split it). */
	static String fullAddr(Store s, Store.Address a) {
		return ShopRoutes.city(s, a.province) + " " + ShopRoutes.city(s, a.city) + " " + ShopRoutes.city(s, a.district) + " " + a.addr;
	}

	/** The receiver the confirm pages start with: the default one, else the first (null: none). */
	static Store.Address receiver(Store.User u) {
		for (Store.Address a : u.addresses)
			if (a.isDefault) return a;
		return u.addresses.isEmpty() ? null : u.addresses.get(0);
	}

	static Store.Address address(Store.User u, long id) {
		for (Store.Address a : u.addresses)
			if (a.id == id) return a;
		return null;
	}

	static String submitError(Request r, Store.User u, List<Store.CartLine> lines) throws Exception {
		if (address(u, r.num("ReceiverId")) == null) return "请填写收货地址";
		for (Store.Order o : r.store.orders)
			if (o.userId == u.id && o.identity.equals(r.str("OrderIdentity"))) return "订单已提交，请勿重复提交";
		for (Store.CartLine l : lines)
			if (check(r.store, l) != null) return check(r.store, l);
		return null;
	}

	/** A new order of one shop's lines (priced), to the receiver ReceiverId. */
	static Store.Order order(Request r, Store.User u, List<Store.CartLine> lines, String note) throws Exception {
		Store.Order o = new Store.Order();
		o.id = r.store.newId();
		o.userId = u.id;
		o.shopId = goods(r.store, lines.get(0).itemId).getLong("ShopId");
		o.receiverId = r.num("ReceiverId");
		for (Store.CartLine l : lines)
			o.lines.add(priced(r.store, l));
		o.freight = freightCost(r.store, o.lines, address(u, o.receiverId));
		o.discount = discountFee(r.store, o.lines);
		o.identity = r.str("OrderIdentity");
		o.note = note;
		r.store.orders.add(o);
		return o;
	}

	/** The shop user's order TID, or null. */
	static Store.Order order(Request r) {
		Store.User u = shopUser(r);
		Store.Order o = r.store.order(r.num("TID"));
		return u == null || o == null || o.userId != u.id ? null : o;
	}

	static double total(Store.Order o) {
		return goodsTotal(o.lines) + o.freight - o.discount;
	}

	/** The user's orders of FilterType type, newest first. */
	static List<Store.Order> orders(Store s, Store.User u, int type) {
		List<Store.Order> list = new ArrayList<>();
		for (Store.Order o : s.orders)
			if (o.userId == u.id && (type == 3 ? !o.paid && !o.closed : type == 4 ? o.paid && !o.sent && !o.closed : type == 5 ? o.sent && !o.received
					: type == 6 ? o.received && !evaluated(s, o) : type != 8 || !o.argue.isEmpty())) list.add(0, o);
		return list;
	}

	static boolean evaluated(Store s, Store.Order o) {
		for (Store.CartLine l : o.lines)
			if (s.comments.stream().noneMatch(c -> c.userId == o.userId && c.itemId == l.itemId)) return false;
		return true;
	}

	static String statusName(Store.Order o) {
		return o.closed ? "交易关闭" : !o.paid ? "等待买家付款" : !o.sent ? "等待卖家发货" : !o.received ? "卖家已发货" : "交易成功";
	}

	/** What can be done with order o now (the order list's two buttons; on the detail page the first is its main button
	 *  and "contact the seller" comes second). */
	static JSONArray actions(Store s, Store.Order o, boolean detail) throws Exception {
		String tid = "TID=" + o.id;
		JSONArray a = new JSONArray();
		if (!o.paid && !o.closed) a.put(action(231, "付款", tid + "&toUID=" + owner(s, o.lines.get(0)).id)).put(action(235, "关闭交易", tid));
		else if (o.paid && !o.sent) a.put(action(237, "提醒发货", tid)).put(action(244, "投诉", tid));
		else if (o.sent && !o.received) a.put(action(233, "查看物流", tid)).put(action(244, "投诉", tid));
		else if (o.received) a.put(action(234, "评价", "&" + tid)); // the evaluation page appends it to its request
		if (!detail) return a;
		JSONArray d = new JSONArray();
		if (a.length() > 0) d.put(a.getJSONObject(0).put("IsDefault", true));
		d.put(action(240, "联系卖家", "&toUID=" + owner(s, o.lines.get(0)).id));
		return a.length() > 1 ? d.put(a.get(1)) : d;
	}

	static JSONArray orderLines(Store s, Store.Order o) throws Exception {
		JSONArray a = new JSONArray();
		for (Store.CartLine l : o.lines)
			a.put(new JSONObject().put("TID", o.id).put("OID", l.id).put("ItemID", l.itemId).put("ShopID", o.shopId).put("Title", goods(s, l.itemId).get("Title"))
					.put("Price", price(l.price)).put("Num", l.num).put("RealPay", price(l.price * l.num)).put("PicPath", goods(s, l.itemId).get("Pic"))
					.put("SkuID", l.skuId).put("SkuFullName", sku(s, l).get("SkuName")).put("StatusName", statusName(o))
					.put("DetailAI", action(202, goods(s, l.itemId).getString("Title"), "").put("SourceID", String.valueOf(l.itemId))));
		return a;
	}

	static JSONObject action(int type, String name, String param) throws Exception {
		return new JSONObject().put("ActionType", type).put("Name", name).put("ActionParam", param);
	}

	static JSONObject price(double amount) throws Exception {
		return new JSONObject().put("Symbol", "¥").put("Amount", String.format("%.2f", amount));
	}

	static String time(long t) {
		return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(t));
	}
}
