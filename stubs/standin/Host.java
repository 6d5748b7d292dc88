package standin;

import java.io.IOException;
import java.lang.reflect.Method;
import java.net.InetSocketAddress;
import java.util.Arrays;
import java.util.Map;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import kd.bos.openapi.common.custom.annotation.ApiMapping;
import kd.bos.openapi.common.custom.annotation.ApiPostMapping;
import kd.bos.openapi.common.custom.annotation.ApiRequestBody;
import kd.bos.openapi.common.result.CustomApiResult;
import kd.bos.openapi.service.context.ServiceApiContext;
import tools.jackson.databind.ObjectMapper;

/** Stand-in for the platform host: serves a controller on 127.0.0.1 at the port host.port (8080). */
public final class Host {
    private static final ObjectMapper MAPPER = new ObjectMapper();

    public static void main(String[] args) throws Exception {
        start(Class.forName(args[0]), Integer.getInteger("host.port", 8080));
    }

    public static HttpServer start(Class<?> controllerClass, int port) throws Exception {
        Object controller = controllerClass.getDeclaredConstructor().newInstance();
        String mapping = controllerClass.getAnnotation(ApiMapping.class).value();
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        for (Method method : controllerClass.getMethods()) {
            ApiPostMapping post = method.getAnnotation(ApiPostMapping.class);
            if (post != null) {
                server.createContext("/" + mapping + "/" + post.value(), exchange -> answer(exchange, controller, method));
            }
        }
        server.start();
        return server;
    }

    private static void answer(HttpExchange exchange, Object controller, Method method) throws IOException {
        Object result;
        ServiceApiContext.getResponse().setHttpStatus(200);
        try {
            Map<?, ?> body = MAPPER.readValue(exchange.getRequestBody(), Map.class);
            Object[] args = Arrays.stream(method.getParameters()).map(parameter -> MAPPER.convertValue(
                    parameter.isAnnotationPresent(ApiRequestBody.class) ? body : body.get(parameter.getName()),
                    parameter.getType())).toArray();
            result = method.invoke(controller, args);
        } catch (Exception ex) {
            ServiceApiContext.getResponse().setHttpStatus(500);
            result = CustomApiResult.fail("500", String.valueOf(ex));
        }
        byte[] json = MAPPER.writeValueAsBytes(result);
        exchange.sendResponseHeaders(ServiceApiContext.getResponse().getHttpStatus(), json.length);
        exchange.getResponseBody().write(json);
        exchange.close();
    }
}
