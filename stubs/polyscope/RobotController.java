/* Robot controller stand-in (a device, not rebuilt): its realtime interface on 127.0.0.1:30003.
 * It prints the URScript text it receives and answers a connection that sends nothing with one state packet. */
package polyscope;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.SocketTimeoutException;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;

public class RobotController {
	public static final int PORT = 30003;
	private static final int PACKET_SIZE = 1220;
	private static RobotController running;

	public volatile double robotMode = 7;	// 7: running
	public volatile double programState = 1;	// 1: stopped, 2: playing
	public final BlockingQueue<String> scripts = new LinkedBlockingQueue<String>();
	private final ServerSocket server;

	private RobotController() throws IOException {
		server = new ServerSocket(PORT, 50, InetAddress.getLoopbackAddress());
		Thread acceptor = new Thread(this::accept, "robot controller");
		acceptor.setDaemon(true);
		acceptor.start();
	}

	public static synchronized RobotController start() throws IOException {
		if (running == null) {
			running = new RobotController();
		}
		return running;
	}

	private void accept() {
		while (true) {
			try {
				final Socket socket = server.accept();
				Thread connection = new Thread(() -> serve(socket), "robot controller connection");
				connection.setDaemon(true);
				connection.start();
			} catch (IOException e) {
				System.err.println("[Controller] " + e.getMessage());
				return;
			}
		}
	}

	// A client that writes sends URScript; one that only waits gets a state packet.
	private void serve(Socket socket) {
		try (Socket s = socket) {
			InputStream in = s.getInputStream();
			byte[] buffer = new byte[4096];
			s.setSoTimeout(200);
			int n;
			try {
				n = in.read(buffer);
			} catch (SocketTimeoutException e) {
				// A packet is sent only after 200 ms of silence, and then the connection closes,
				// while the real realtime interface streams packets at a fixed rate from the
				// moment of connecting; every field except the length and these two doubles stays
				// zero.
				ByteBuffer packet = ByteBuffer.allocate(PACKET_SIZE);
				packet.putInt(0, PACKET_SIZE);
				packet.putDouble(756, robotMode);
				packet.putDouble(1052, programState);
				s.getOutputStream().write(packet.array());
				return;
			}
			s.setSoTimeout(0);
			ByteArrayOutputStream text = new ByteArrayOutputStream();
			for (; n > 0; n = in.read(buffer)) {
				text.write(buffer, 0, n);
			}
			if (text.size() > 0) {
				String script = new String(text.toByteArray(), StandardCharsets.US_ASCII);
				System.out.println("[Controller] received URScript:\n" + script);
				scripts.add(script);
			}
		} catch (IOException e) {
			System.err.println("[Controller] " + e.getMessage());
		}
	}
}
