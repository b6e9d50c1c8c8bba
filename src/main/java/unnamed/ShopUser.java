/*
 * Builds a shop-owner model from a JSON object, taking each field from its key when present.
 * Missing ids become 0, strings become empty, actions become null and flags become false, except
 * useShopCart, which defaults to true. A null json leaves Java defaults, so useShopCart is false
 * in that case.
 */
package unnamed;

import java.io.Serializable;

public final class ShopUser implements Serializable {
	private static final long serialVersionUID = 8204955068534421499L;
	public long shopId;
	public long shoperUid;
	public long orgUid;
	public String comment;
	public String nickName; //掌柜昵称
	public String orgNickName;
	public String avatar;
	public boolean joinInSale; //是否参与促销活动
	public boolean useShopCart; //false需要单独结算
	public boolean followed;
	public ActionItem follow; 
	public ActionItem sendMsg; //发消息
	public ActionItem unFollow; 

	 public ShopUser(final JsonObject json) throws ParseException2 {
	      if(json!=null){
	    	  this.shopId = json.has("ShopID")?json.getLong("ShopID"):0;
	    	  this.shoperUid = json.has("ShoperUid")?json.getLong("ShoperUid"):0;
	    	  this.orgUid = json.has("OrgUid")?json.getLong("OrgUid"):0;
	    	  if(json.has("ShopName")){
	    		  json.getString("ShopName");  //店铺名字没用到
	    	  }
	    	  this.comment = json.has("Comment")?json.getString("Comment"):"";
	    	  this.nickName = json.has("NickName")?json.getString("NickName"):"";
	    	  this.avatar = json.has("Avatar")?json.getString("Avatar"):"";
	    	  this.joinInSale = json.has("JoinInSale")?json.getBoolean("JoinInSale"):false;
	    	  // A missing key counts as true, so a shop is treated as using the shared cart unless
	    	  // the JSON says otherwise.
	    	  this.useShopCart = json.has("UseShopCart")?json.getBoolean("UseShopCart"):true;
	    	  this.orgNickName = json.has("OrgNickName")?json.getString("OrgNickName"):"";
	    	  this.sendMsg = json.has("SendMsg")?new ActionItem(json.getJsonObject("SendMsg")):null;
	    	  if(json.has("Shop")){
	    		  new ActionItem(json.getJsonObject("Shop"));
	    	  }
	    	  this.follow = json.has("Follow")?new ActionItem(json.getJsonObject("Follow")):null;
	    	  // followed is parsed separately from the Follow and UnFollow actions; this
	    	  // constructor does not check them against each other.
	    	  this.followed = json.has("Followed")?json.getBoolean("Followed"):false;
			  if(json.has("QQ")){
			 		 new ActionItem(json.getJsonObject("QQ"));
    		  }
			  if(json.has("OrgShop")){
			 		 new ActionItem(json.getJsonObject("OrgShop"));
    		  }
	            
	    	  this.unFollow = json.has("UnFollow")?new ActionItem(json.getJsonObject("UnFollow")):null;
	      }
	 }
	 
	 
}
