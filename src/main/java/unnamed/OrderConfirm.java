/*
 * Builds an order-confirmation model from a JSON object, filling each field from its key and
 * falling back to an empty string, false or null when a key is absent. Nested objects are parsed
 * by their own model constructors. A null json leaves every field at its Java default, with
 * receiverList an empty list.
 */
package unnamed;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public final class OrderConfirm implements Serializable {
	private static final long serialVersionUID = -5864199951602948897L;
	public DiscountInfo discountInfo; 
	public StatusResult statusInfo;
	public boolean hasAddrList;
	public ArrayList<ReceiverAddress> receiverList = new ArrayList<ReceiverAddress>();  //when HasAddrList=true
	public String orderIdentity;
	public boolean showGuarantee;
	public ActionItem guarantee;
	public String confirmText;
	public List<ShopOrderInfo> shopListWithItems; 
	public String title;
	
	 public OrderConfirm(final JsonObject json) throws ParseException2 {
	      if(json!=null){
	    	  this.discountInfo = json.has("DiscountInfo")?new DiscountInfo(json.getJsonObject("DiscountInfo")):null;
	    	  this.statusInfo = json.has("StatusInfo")?new StatusResult(json.getJsonObject("StatusInfo")):null;
	    	  if(json.has("Yunfei")){
	    		  new Freight(json.getJsonObject("Yunfei"));
	    	  }
	    	  //值不键在时，默认值可为false
	    	  this.hasAddrList = json.has("HasAddrList")?json.getBoolean("HasAddrList"):false;
	    	  // Receivers are read only when HasAddrList is true; when it is false or missing,
	    	  // ReceiverList is ignored and receiverList stays empty.
	    	  if(hasAddrList){
	    		  if(json.has("ReceiverList")){
		    		    JsonArrayWrapper jArry = json.getJsonArray("ReceiverList");
		    		    for(int i=0;i<jArry.list.size();i++){
		    		    	final ReceiverAddress receiverAddress = new ReceiverAddress(jArry.getJsonObject(i));
		    		    	receiverList.add(receiverAddress);
		    		    }
		    		  }
	    	  }
	    	  this.orderIdentity = json.has("OrderIdentity")?json.getString("OrderIdentity"):"";
	    	  this.showGuarantee = json.has("ShowGuarantee")?json.getBoolean("ShowGuarantee"):false;
	    	  this.confirmText = json.has("ConfirmText")?json.getString("ConfirmText"):"";
	    	  // shopListWithItems is null when the key is absent but an empty list when the array
	    	  // is empty, so callers must check for null.
	    	  if (json.has("ShopListWithItems")) {
	          this.shopListWithItems = new ArrayList<ShopOrderInfo>();
	          final JsonArrayWrapper shopListWithItemsObj = json.getJsonArray("ShopListWithItems");
	          final int shopListWithItemsSize = shopListWithItemsObj.list.size();
	          for (int i = 0; i < shopListWithItemsSize; i++) {
	        	  shopListWithItems.add(new ShopOrderInfo(shopListWithItemsObj.getJsonObject(i)));
	            }
	          }
	    	  this.title = json.has("Title")?json.getString("Title"):"";
	    	  // guarantee is read independently of showGuarantee, so either can be set without the
	    	  // other.
	    	  this.guarantee = json.has("Guarantee")?new ActionItem(json.getJsonObject("Guarantee")):null;
	      }
	 } 
}
