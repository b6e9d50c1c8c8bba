/*
 * Builds an order-detail model from a JSON object: strings default to empty and nested objects to
 * null, and the two lists are created only when their keys are present. orderItems is a raw list
 * whose entries are OrderItem, so readers need a cast.
 */
package unnamed;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public final class OrderDetail implements Serializable {
	private static final long serialVersionUID = 2450137811849934479L;
	public String title;
	public String statusName;
	public StatusResult statusInfo;
	public OrderBrief orderInfo;
	public ShipAddress receiverInfo;
	public Price realPay;
	public String freight;
	public List<ActionItem> actionItems;
	public java.util.ArrayList orderItems;
	
	 public OrderDetail(final JsonObject json) throws ParseException2 {
	      if(json!=null){
	    	  this.statusInfo = json.has("StatusInfo")?new StatusResult(json.getJsonObject("StatusInfo")):null;
	    	  this.title = json.has("Title")?json.getString("Title"):"";
	    	  if(json.has("HasOrders")){
	    		  json.getBoolean("HasOrders");
	    	  }
	    	  this.statusName = json.has("StatusName")?json.getString("StatusName"):"";
	    	  this.orderInfo = json.has("OrderInfo")?new OrderBrief(json.getJsonObject("OrderInfo")):null;
	    	  this.receiverInfo = json.has("ReceiverInfo")?new ShipAddress(json.getJsonObject("ReceiverInfo")):null;
	    	  if(json.has("OrgPrice")){
	    		  new Price(json.getJsonObject("OrgPrice"));
	    	  }
	    	  this.realPay = json.has("RealPay")?new Price(json.getJsonObject("RealPay")):null;
	    	  // Freight is kept as a plain string, unlike RealPay, which is parsed into a Price.
	    	  this.freight = json.has("Freight")?json.getString("Freight"):"";
			 // actionItems stays null without the key; a present but empty array gives an empty
			 // list, and the same holds for orderItems below.
			 if (json.has("ActionItems")) {
			   this.actionItems = new ArrayList<ActionItem>();
			   final JsonArrayWrapper actionItemsObj = json.getJsonArray("ActionItems");
			   final int actionItemsSize = actionItemsObj.list.size();
			   for (int i = 0; i < actionItemsSize; i++) {
				  actionItems.add(new ActionItem(actionItemsObj.getJsonObject(i)));
               }
	         }
	         if (json.has("OrderItems")) {
	           this.orderItems = new ArrayList<OrderItem>();
	           final JsonArrayWrapper orderItemsObj = json.getJsonArray("OrderItems");
	           final int orderItemsSize = orderItemsObj.list.size();
	           for (int i = 0; i < orderItemsSize; i++) {
	        	  orderItems.add(new OrderItem(orderItemsObj.getJsonObject(i)));
               }
	         }
	      }
	 }
}
