/*
 * Holds one set of shared components, each made once at construction: a new CacheStore, a
 * DatabaseHelper over the ServiceLocator database manager, a logger and an ApmService.
 * MaintenanceTask type 0 reads the database managers of the first two.
 */
package app.background;

import kr.IbgLogger;

import u1.DatabaseHelper;

import uq.CacheStore;

import vq.ApmService;

import app.service.ServiceLocator;

public final class AppComponents implements ComponentHolder {
    public final CacheStore cache = new CacheStore();
    public final DatabaseHelper database = new DatabaseHelper(ServiceLocator.getDatabaseManager());
    public final IbgLogger logger = ServiceLocator.createStoreFactory();
    public final ApmService apmService;

    public AppComponents() {
        ServiceLocator.getUploadDispatcher();
        this.apmService = ServiceLocator.getDeviceInfoHolder();
    }
}
