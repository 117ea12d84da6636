package net.posprinter;

/**
 * Hears a connection's status: one of POSConnect's codes, the address it concerns and a message.
 */
public interface IConnectListener {
    void onStatus(int code, String connectInfo, String msg);
}
