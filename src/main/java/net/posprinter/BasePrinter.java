package net.posprinter;

import java.io.ByteArrayOutputStream;
import java.nio.charset.Charset;
import java.util.List;

/**
 * Base of the printer command builders: holds the connection, hands it the bytes to send and
 * turns command text into bytes.
 */
public class BasePrinter {
    protected IDeviceConnection connection;

    public BasePrinter(IDeviceConnection conn) {
        connection = conn;
    }

    public BasePrinter sendData(byte[] data) {
        connection.sendData(data);
        return this;
    }

    public BasePrinter sendData(List<byte[]> data) {
        connection.sendData(data);
        return this;
    }

    /**
     * Label printers of this kind take Chinese text as GBK; the default charset stands in where
     * GBK is missing.
     */
    protected byte[] toBytes(String cmd) {
        return cmd.getBytes(Charset.isSupported("GBK") ? Charset.forName("GBK") : Charset.defaultCharset());
    }

    protected void append(ByteArrayOutputStream out, byte[] data) {
        out.write(data, 0, data.length);
    }
}
