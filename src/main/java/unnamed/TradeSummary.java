/*
 * Reads a trade's id, status and online-pay flag from JSON. A missing TID becomes -1 and other
 * absent values become null or false, while a null json leaves tid at 0.
 */
package unnamed;

import java.io.Serializable;

public final class TradeSummary implements Serializable {
	private static final long serialVersionUID = -2702493640129631822L;
	public long tid;
	public StatusResult statusInfo;
	public boolean onlinePay; //在线支付
	
	 public TradeSummary(final JsonObject json) throws ParseException2 {
	      if(json!=null){
	    	  this.tid = json.has("TID")?json.getLong("TID"):-1;
	    	  this.statusInfo = json.has("StatusInfo")?new StatusResult(json.getJsonObject("StatusInfo")):null;
	    	  this.onlinePay = json.has("OnlinePay")?json.getBoolean("OnlinePay"):false;
	    	  if(json.has("Title")){
	    		  json.getString("Title");
	    	  } 
	      }
     }
}
