// Replacement for the shop's API server (tests and the start only): routes of accounts, utilities and an order's payment data.
package apiserver;

import static apiserver.ApiServer.fail;
import static apiserver.ApiServer.ok;
import static apiserver.ApiServer.status;

import org.json.JSONObject;

/**
 * Routes of accounts, utilities and payment: registration (RegRequestRunnable), password and user name changes
 * (PasswordChangeTask, ChangeUsernameActivity), the page-view report after a web page loads (PageLoadTask) and the
 * payment data of an order (PayTask2). Login, auto-registration, notices, update check and CheckNew are StartRoutes'.
 * Catalogue keys (data/account.json): Users (accounts that exist at the start, made by Store.load), Pay.
 */
final class AccountRoutes {
	static void register(ApiServer s) {
		s.route("/passport/UserReg", r -> {
			if (r.store.users.containsKey(r.str("u"))) return fail("用户名已存在");
			Store.User u = r.store.newUser(r.str("u"), r.str("p"));
			u.phone = r.str("phone");
			u.email = r.str("email");
			return ok().put("LoginString", r.store.login(u));
		});
		s.route("/passport/UserPswEdit", r -> {
			if (r.user == null) return fail("请先登录");
			if (!r.user.password.equals(r.str("OldPassWord"))) return fail("原密码错误");
			r.user.password = r.str("NewPassWord");
			return status(true, "密码修改成功");
		});
		s.route("/passport/UserNameEdit", r -> {
			if (r.user == null) return fail("请先登录");
			String name = r.str("NewUserName").trim();
			if (name.isEmpty() || r.store.users.containsKey(name)) return fail("用户名已存在");
			r.store.users.remove(r.user.name);
			r.user.name = name;
			r.store.users.put(name, r.user);
			return status(true, "用户名修改成功");
		});
		s.route("/utility/PageView", r -> {
			r.store.pageViews.add(r.str("Url"));
			return ok();
		});
		// the order (SourceID) as the payment plug-in's order string; paying happens in the billing service, never here
		s.route("/pay/PayGet", r -> {
			Store.Order o = r.store.order(r.num("SourceID"));
			if (r.user == null) return fail("请先登录");
			if (o == null || o.userId != r.user.id || o.closed) return fail("订单不存在");
			if (o.paid) return fail("订单已支付");
			double total = OrderRoutes.total(o);
			JSONObject pay = r.store.catalogue.getJSONObject("Pay");
			return ok().put("OrderInfo", String.format("partner=\"%s\"&out_trade_no=\"%d\"&subject=\"订单%d\"&total_fee=\"%.2f\"&pay_type=\"%d\"",
					pay.getString("Partner"), o.id, o.id, total, r.num("PayType"))).put("SignData", pay.getString("PublicKey"));
		});
	}
}
