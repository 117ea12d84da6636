#!/usr/bin/env python3
"""A plain stand-in for a printer: NOT a real device, just enough of one to test against.

It listens on TCP (127.0.0.1:9100 unless told otherwise) and shows what it receives (hex and
text); it answers the status query CPCLPrinter.printerStatus sends (ESC ! ?) with one status
byte 0x00 and "BT GETMAC" with "BT MAC=<mac>\\r\\n". It answers the UDP network search
("SEARCH PRINTER\\r\\n" on port 9000) with its own settings in UdpDevice's IPv4 layout. With
--serial it also offers a pseudo-terminal, prints its path and serves it the same way.
It prints "ready" once everything listens.
"""
import argparse
import os
import pty
import select
import socket
import tty


def show(where, data):
    print("%s <- %s | %r" % (where, data.hex(" "), data.decode("latin-1")), flush=True)


def answer(data, mac):
    out = b""
    if b"\x1b!?" in data:
        out += b"\x00"
    if b"BT GETMAC" in data:
        out += ("BT MAC=%s\r\n" % mac).encode()
    return out


def search_reply(a):
    # UdpDevice's IPv4 layout: mac 11-16, byte 17 >= 66 means a model name follows, ip 19,
    # mask 23, gateway 27, port 31-32 little-endian, dhcp 33, name from 34 zero-terminated.
    d = bytearray(66)
    d[0:11] = b"PRINTER-ACK"
    d[11:17] = bytes.fromhex(a.mac.replace(":", ""))
    d[17] = 66
    d[19:23] = socket.inet_aton(a.ip or a.host)
    d[23:27] = socket.inet_aton(a.mask)
    d[27:31] = socket.inet_aton(a.gateway)
    d[31:33] = (a.net_port or a.port).to_bytes(2, "little")
    d[33] = a.dhcp
    name = a.model.encode()[:31]
    d[34:34 + len(name)] = name
    return bytes(d)


def main():
    p = argparse.ArgumentParser(description="printer stand-in (not a real device)")
    p.add_argument("--host", default="127.0.0.1", help="address to listen on")
    p.add_argument("--port", type=int, default=9100, help="TCP print port")
    p.add_argument("--udp-port", type=int, default=9000, help="UDP search port")
    p.add_argument("--serial", action="store_true", help="offer a pseudo-terminal too")
    p.add_argument("--mac", default="00:11:22:33:44:55")
    p.add_argument("--ip", help="announced IP (default: --host)")
    p.add_argument("--mask", default="255.255.255.0")
    p.add_argument("--gateway", default="127.0.0.254")
    p.add_argument("--net-port", type=int, help="announced port (default: --port)")
    p.add_argument("--dhcp", type=int, default=1, choices=(0, 1))
    p.add_argument("--model", default="Stand-in 80")
    a = p.parse_args()

    tcp = socket.create_server((a.host, a.port))
    udp = socket.socket(socket.AF_INET, socket.SOCK_DGRAM)
    udp.bind((a.host, a.udp_port))
    print("tcp %s:%d, udp %s:%d" % (a.host, a.port, a.host, a.udp_port), flush=True)
    master = None
    if a.serial:
        master, slave = pty.openpty()  # slave stays open so the master never reads EIO
        tty.setraw(slave)
        print("serial " + os.ttyname(slave), flush=True)
    print("ready", flush=True)

    clients = []
    while True:
        watched = [tcp, udp] + clients + ([master] if master is not None else [])
        for s in select.select(watched, [], [])[0]:
            if s is tcp:
                conn, peer = tcp.accept()
                clients.append(conn)
                print("tcp connected from %s:%d" % peer, flush=True)
            elif s is udp:
                data, peer = udp.recvfrom(1024)
                show("udp", data)
                if data.startswith(b"SEARCH PRINTER"):
                    udp.sendto(search_reply(a), peer)
            elif s is master:
                data = os.read(master, 4096)
                show("serial", data)
                os.write(master, answer(data, a.mac))
            else:
                try:
                    data = s.recv(4096)
                except OSError:  # reset by the peer
                    data = b""
                if not data:
                    clients.remove(s)
                    s.close()
                    print("tcp closed", flush=True)
                    continue
                show("tcp", data)
                s.sendall(answer(data, a.mac))


if __name__ == "__main__":
    try:
        main()
    except KeyboardInterrupt:
        pass
