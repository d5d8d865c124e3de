/*
 * Deferred task that asks the owning ViewAnimUtils to animate from the pager's current page to the
 * stored page index, passing the page count along.
 */
package unnamed;

class DelayedCallRunnable implements Runnable {
	final ViewAnimUtils owner;
	final int pageIndex;
	final int pageCount;
	
	DelayedCallRunnable(ViewAnimUtils owner, int pageIndex, int pageCount){
		this.owner = owner;
		this.pageIndex = pageIndex;
		this.pageCount = pageCount;
	}

	@Override
	public void run() {
		// The current page is read when run executes, not when the task is built.
		this.owner.animatePage(this.owner.pager.currentPage(), null, this.pageIndex, pageCount);
	}
	
}
