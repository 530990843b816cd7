/*
 * When run, this task calls refresh on its DeferredRefresher with that refresher's state.target,
 * the stored text, -1 and the stored index.
 */
package unnamed;

class InvokeTask implements Runnable {
  InvokeTask(DeferredRefresher refresher, String txt, int idx) {
    this.outer = refresher;
    this.text = txt;
    this.value = idx;
  }
  
  @Override
  public void run() {
    this.outer.refresh(this.outer.state.target, this.text, -1, this.value);
  }
  
  final DeferredRefresher outer;
  
  final String text;
  
  final int value;
}
