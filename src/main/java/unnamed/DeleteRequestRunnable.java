/*
 * Background job that sends the delete request, then posts the outcome back through the list
 * view's handler.
 */
package unnamed;

final class DeleteRequestRunnable implements Runnable {
	final ConfirmDeleteListener parent;
	DeleteRequestRunnable(ConfirmDeleteListener parent) {
		this.parent = parent;
	}
	@Override
	public final void run() {
		try {
			// item.id is a string that must parse as a long; a parse or request exception is only
			// printed, and nothing is posted.
			FavoriteInfo result = ZhuiApi.deleteFavorite(parent.parent.adapter.context, 
					Long.parseLong(parent.parent.item.id), parent.parent.item.type);
			// A failed status posts the result message, and success posts the row removal; both
			// run on the handler's thread.
			if (!result.statusInfo.success) {
				parent.parent.adapter.listView.handler.post(new ShowResultRunnable(this,result));
			} else {
				parent.parent.adapter.listView.handler.post(new RemoveItemRunnable(this));	
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}
