// Stand-in for the support library's base notification builder (not served): a builder of one API level.
package unnamed;

abstract class BaseNotificationBuilder implements NotificationBuilder {
}
