package net.posprinter;

import java.io.ByteArrayOutputStream;
import java.nio.charset.Charset;
import java.util.List;

/**
 * Base of the printer command builders: holds the connection a_3, hands it the bytes to send and
 * turns command text into bytes.
 */
public class a_2 {
    protected IDeviceConnection a_3;

    public a_2(IDeviceConnection conn) {
        a_3 = conn;
    }

    public a_2 sendData(byte[] data) {
        a_3.sendData(data);
        return this;
    }

    public a_2 sendData(List<byte[]> data) {
        a_3.sendData(data);
        return this;
    }

    /**
     * Label printers of this kind take Chinese text as GBK; the default charset stands in where
     * GBK is missing.
     */
    protected byte[] a(String cmd) {
        return cmd.getBytes(Charset.isSupported("GBK") ? Charset.forName("GBK") : Charset.defaultCharset());
    }

    protected void a(ByteArrayOutputStream out, byte[] data) {
        out.write(data, 0, data.length);
    }
}
