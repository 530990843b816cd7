/*
 * Service: one request code's handler in the STAND-IN bank server (stubs/), not the real bank's.
 * Register with BankServer.register("MBS...", req -> Reply.ok()...). Throw Reply.fail(...) to
 * answer with a non-000000 msgProCd.
 */
package stubs;

@FunctionalInterface
public interface Service {
    Reply handle(Req req);
}
