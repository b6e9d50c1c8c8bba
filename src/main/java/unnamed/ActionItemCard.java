/*
 * Reads a card's picture, price and action from JSON. When json is non-null, a missing ActionItem
 * key replaces the default empty ActionItem with null, so only a null json keeps that default.
 */
package unnamed;

import java.io.Serializable;

public final class ActionItemCard implements Serializable {
	 private static final long serialVersionUID = -7350018700117313157L;
     public Price price;
     public String picture;
     public ActionItem actionItem = new ActionItem();
     public ActionItemCard(final JsonObject json) throws ParseException2 {
	      if(json!=null){
	    	  this.picture = json.has("Picture")?json.getString("Picture"):"";
	    	  this.price = json.has("Price")?new Price(json.getJsonObject("Price")):null;
	    	  this.actionItem = json.has("ActionItem")?new ActionItem(json.getJsonObject("ActionItem")):null;
	      	}
	 }
}
