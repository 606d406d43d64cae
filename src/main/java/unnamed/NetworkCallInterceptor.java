/*
 * Final step of an HTTP interceptor chain: it carries out the exchange itself. It writes the
 * request headers, sends the body when the method permits one, reads the response headers and
 * attaches the response body. With Expect: 100-continue, headers are read before any body is sent,
 * and an interim 100 response is replaced by the headers that follow. Connection: close on either
 * side stops further exchanges, and a 204 or 205 response with a positive body length fails with
 * ProtocolException.
 */
package unnamed;

import java.net.ProtocolException;

import kotlin.jvm.internal.Intrinsics;

public final class NetworkCallInterceptor
  implements Interceptor
{

  /**
   * When true, a 101 response gets Util.EMPTY_RESPONSE as its body instead of the exchange's
   * response stream.
   */
  public final boolean preflightEnabled;

  public NetworkCallInterceptor(boolean preflightEnabled) {
    this.preflightEnabled = preflightEnabled;

  }

  @Override
  public Response2 intercept(Interceptor.Chain prev) {
    try {
      // Any Chain that is not a RealInterceptorChain fails here with ClassCastException.
      RealInterceptorChain realChain = (RealInterceptorChain) prev;
      Exchange exchange = realChain.exchange();
      Intrinsics.checkNotNull(exchange);
      Request request = realChain.request();
      RequestBody bodyWriter = request.body();
      // Taken before the headers are written, and recorded on the response as its send time.
      long sentRequestMillis = System.currentTimeMillis();
      exchange.writeRequestHeaders(request);
      boolean permitsBody = HttpMethod.permitsRequestBody(request.method());
      Long noLength = null;
      Response2.Builder builder;
      // true while the start of the response headers has not been reported yet
      boolean flag;
      if (permitsBody && bodyWriter != null) {
        // The header check is case-insensitive. In this branch the headers are flushed and a
        // response is read before any body bytes; the body is sent below only if that read returns
        // null.
        if (StringsKt.equals("100-continue", request.header("Expect"), true)) {
          exchange.flushRequest();
          builder = exchange.readResponseHeaders(true);
          exchange.responseHeadersStart();
          flag = false;
        } else {
          builder = null;
          flag = true;
        }
        if (builder == null) {
          // A duplex body is written after a flush and its sink is not closed. A normal body is
          // written in full and its sink is closed.
          if (bodyWriter.isDuplex()) {
            exchange.flushRequest();
            bodyWriter.writeTo(Okio.buffer(exchange.createRequestBody(request, true)));
          } else {
            BufferedSink sink = Okio.buffer(exchange.createRequestBody(request, false));
            bodyWriter.writeTo(sink);
            sink.close();
          }
        } else {
          // A response arrived before the body, so no body is sent. Unless the connection is
          // multiplexed, it takes no new exchanges.
          exchange.noRequestBody();
          if (!exchange.connection().isMultiplexed()) {
            exchange.noNewExchanges();
          }
        }
      } else {
        exchange.noRequestBody();
        builder = null;
        flag = true;
      }
      // Finishing the request is skipped for a duplex body, whose sink is still open.
      if (bodyWriter == null || !bodyWriter.isDuplex()) {
        exchange.finishRequest();
      }
      if (builder == null) {
        builder = exchange.readResponseHeaders(false);
        Intrinsics.checkNotNull(builder);
        // flag ensures responseHeadersStart is reported once; the 100-continue branch has already
        // reported it and cleared flag.
        if (flag) {
          exchange.responseHeadersStart();
          flag = false;
        }
      }
      Response2 response = builder.request(request).handshake(exchange.connection().handshake()).sentRequestAtMillis(sentRequestMillis).receivedResponseAtMillis(System.currentTimeMillis()).build();
      int code = response.code();
      // 100 is an interim status, so the next headers replace it. For example, 100 followed by 200
      // yields the 200 response.
      if (code == 100) {
        Response2.Builder continueBuilder = exchange.readResponseHeaders(false);
        Intrinsics.checkNotNull(continueBuilder);
        if (flag) {
          exchange.responseHeadersStart();
        }
        response = continueBuilder.request(request).handshake(exchange.connection().handshake()).sentRequestAtMillis(sentRequestMillis).receivedResponseAtMillis(System.currentTimeMillis()).build();
        code = response.code();
      }
      exchange.responseHeadersEnd(response);
      Response2 result;
      if (this.preflightEnabled && code == 101) {
        result = response.newBuilder().body(Util.EMPTY_RESPONSE).build();
      } else {
        result = response.newBuilder().body(exchange.openResponseBody(response)).build();
      }
      // A case-insensitive "close" in either the request's or the response's Connection header
      // stops this connection from taking new exchanges.
      if ((StringsKt.equals("close", result.request().header("Connection"), true) || StringsKt.equals("close", Response2.header$default(result, "Connection", null, 2, null), true))) {
        exchange.noNewExchanges();
      }

      // 204 and 205 responses must not carry a body. A length above zero fails, for example with
      // "HTTP 204 had non-zero Content-Length: 12". A length of -1, including a missing body,
      // passes.
      if (code == 204 || code == 205) {
        ResponseBody body = result.body();
        if ((body != null ? body.contentLength() : -1L) > 0L) {
          ResponseBody lengthBody;
          StringBuilder message = new StringBuilder();
          message.append("HTTP ").append(code).append(" had non-zero Content-Length: ");
          message.append((lengthBody = result.body()) != null ? Long.valueOf(lengthBody.contentLength()) : noLength);
          throw new ProtocolException(message.toString());
        }
      }
      return result;
    } catch (Throwable error) {
      throw rethrow(error);
    }
  }

  // Rethrows any throwable, checked ones included, without declaring it.
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    // Erasure makes the cast unchecked, so any throwable, checked or not, propagates unchanged.
    throw (T) thrown;
  }

}
