/*
 * Holds one shared DispBatchApplicationService in an immutable map; getService returns it, or null
 * for any unregistered class.
 */
package kd.sihc.soecadm.business.servicehelper;

import java.util.Map;

import kd.sihc.soecadm.business.application.service.disp.DispBatchApplicationService;

public final class ServiceFactory {

    private static final Map<Class<?>, Object> SERVICES = Map.of(DispBatchApplicationService.class,
            new DispBatchApplicationService());

    public static Object getService(Class<?> serviceClass) {
        return SERVICES.get(serviceClass);
    }
}
