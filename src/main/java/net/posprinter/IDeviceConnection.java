package net.posprinter;

import java.util.List;

import net.posprinter.posprinterface.IDataCallback;

/**
 * A link to one printer. connect reports its outcome, and later interruptions, through the
 * listener; sendData queues bytes for the printer; readData hands the callback what the printer
 * answered within the timeout, an empty array when it answered nothing.
 */
public interface IDeviceConnection {
    void connect(String address, IConnectListener listener);

    void sendData(byte[] data);

    void sendData(List<byte[]> data);

    void readData(int timeoutMs, IDataCallback callback);

    void close();
}
