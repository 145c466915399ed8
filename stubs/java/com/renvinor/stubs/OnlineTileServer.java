package com.renvinor.stubs;

import com.sun.net.httpserver.HttpServer;
import java.io.File;
import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Stands in for the online tile service that RenvinorOnlineTileDataSource reads at
 * {@code <service URL>/<source>/<zoom>/<x>/<y>}: serves the files of a folder by their path on the
 * loopback address, 404 for a path that the folder lacks; it notes the paths asked for.
 */
public class OnlineTileServer implements AutoCloseable {
  private final HttpServer server;
  public final List<String> requests = Collections.synchronizedList(new ArrayList<>());

  public OnlineTileServer(File folder) throws IOException {
    Path root = folder.toPath().toRealPath();
    server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
    server.createContext("/", exchange -> {
      requests.add(exchange.getRequestURI().getPath());
      Path file = root.resolve(exchange.getRequestURI().getPath().substring(1)).normalize();
      byte[] body = file.startsWith(root) && Files.isRegularFile(file) ? Files.readAllBytes(file) : null;
      exchange.sendResponseHeaders(body != null ? 200 : 404, body != null ? body.length : -1);
      if (body != null) exchange.getResponseBody().write(body);
      exchange.close();
    });
    server.start();
  }

  /** The service URL, for the system property renvinor.tileServiceURL. */
  public String getURL() {
    return "http://" + server.getAddress().getAddress().getHostAddress() + ":" + server.getAddress().getPort();
  }

  public void close() {
    server.stop(0);
  }
}
