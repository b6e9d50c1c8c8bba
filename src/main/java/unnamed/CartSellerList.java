/*
 * Reads a cart's title, status and seller list from JSON, turning each CartItemSellerList element
 * into a SellerCartSimple. A missing Title gives an empty string and a missing StatusInfo gives
 * null.
 */
package unnamed;

import java.io.Serializable;
import java.util.ArrayList;

public final class CartSellerList implements Serializable {
	private static final long serialVersionUID = 8941510340408796093L;
	public StatusResult statusInfo;
	public String title;
	/**
	 * Raw list whose entries are SellerCartSimple, so readers need a cast; this constructor leaves
	 * it empty, not null, when json is null or the key is missing.
	 */
	public java.util.ArrayList cartItemSellerList = new ArrayList();
	
	 public CartSellerList(final JsonObject json) throws ParseException2 {
	      if(json!=null){
	    	  this.statusInfo = json.has("StatusInfo")?new StatusResult(json.getJsonObject("StatusInfo")):null;
	    	  this.title = json.has("Title")?json.getString("Title"):"";
		      if (json.has("CartItemSellerList")) {
		        final JsonArrayWrapper cartItemSellerListObj = json.getJsonArray("CartItemSellerList");
		        // Size is read once and elements are added in array order, so list positions match
		        // the JSON array.
		        final int cartItemSellerListSize = cartItemSellerListObj.list.size();
		        for (int i = 0; i < cartItemSellerListSize; i++) {
		            this.cartItemSellerList.add(new SellerCartSimple(cartItemSellerListObj.getJsonObject(i)));
		        }
		      }
	      }
	 }
}
