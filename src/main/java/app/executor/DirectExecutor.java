package app.executor;

import java.util.concurrent.Executor;

/** Executor that executes immediately, on the current thread. It does not allocate new threads. */
public final class DirectExecutor implements Executor {
  public final int mode;

  public DirectExecutor(int mode) {
    this.mode = mode;
  }

  @Override
  public void execute(Runnable command) {
    // Both branches run the command inline on the calling thread, so any exception it throws
    // reaches the caller.
    switch (this.mode) {
      case 0:
        command.run();
        return;
      default:
        command.run();
        return;
    }
  }
}
