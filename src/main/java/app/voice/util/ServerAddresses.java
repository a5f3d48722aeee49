/*
 * Holds the evaluation server endpoints for two regions, a CN set and a default set, each with a
 * primary and a list of backups. The static initializer fills the backup lists, creates both
 * primaries and then the Random. pickHost and pickBackupServer draw at random from these tables,
 * and pickBackupServer redraws while a backup's host begins like the primary's.
 */
package app.voice.util;

import java.util.ArrayList;
import java.util.Random;

public class ServerAddresses {
  public static ServerAddress primaryServer;

  public static final String[] hostsCn = new String[] {
      "",
      "",
      "",
  };

  public static final String[] hostsGlobal = new String[] {
      "",
      "",
      "",
      "",
  };

  public static Random random;

  /**
   * The index must be below the array length, which is 3 for CN and 4 for global; otherwise an
   * ArrayIndexOutOfBoundsException is thrown.
   */
  public static String getHost(int index, boolean isGlobal) {
    if (isGlobal) {
      return hostsGlobal[index];
    } else {
      return hostsCn[index];
    }
  }

  public static String pickHost(boolean isGlobal) {
    if (isGlobal) {
      return hostsGlobal[random.nextInt(hostsGlobal.length)];
    } else {
      return hostsCn[random.nextInt(hostsCn.length)];
    }
  }


  /**
   * The flag only selects between the two port numbers.
   */
  public static int getPort(boolean isServerGBA) {
    return isServerGBA ? 18085 : 80;
  }

  public static class ServerAddress {
    public String host;
    public int port;

    public ServerAddress(String host, int port) {
      this.host = host;
      this.port = port;
    }

    @Override
    public String toString() {
      return host + ":" + port;
    }
  }

  /**
   * Returns the field's current value, which stays null until the static initializer has run.
   */
  public static ServerAddress getPrimaryServer(boolean isServerCN) {
    return isServerCN ? cnPrimaryServer : primaryServer;
  }

  public static ArrayList<ServerAddress> backupServers = new ArrayList<ServerAddress>(6);

  /**
   * Draws repeatedly until the first four characters of the trimmed backup host differ from those
   * of the primary. Both trimmed strings need at least four characters. A null primary accepts the
   * first draw.
   */
  public static ServerAddress pickBackupServer(String primary, boolean isServerChina) {
    if (isServerChina) {
      int ibackup = -1;
      do {
        ibackup = random.nextInt(cnBackupServers.size());
        if (primary != null) {
          String backupIp;
          backupIp = cnBackupServers.get(ibackup).host;
          DebugLog.instance.debug("BackupAddress", backupIp + " with " + primary);
          if (backupIp.trim().substring(0,4).equals(primary.trim().substring(0,4))) {
            // Pick again when the backup starts like the primary
            continue;
          }
        }
        break;
      } while (true);
      return cnBackupServers.get(ibackup);
    } else {
      int ibackup = -1;
      do {
        ibackup = random.nextInt(backupServers.size());
        if (primary != null) {
          String backupIp;
          backupIp = backupServers.get(ibackup).host;
          DebugLog.instance.debug("BackupAddress", backupIp + " with " + primary);
          if (backupIp.trim().substring(0,4).equals(primary.trim().substring(0,4))) {
            // Pick again when the backup starts like the primary
            continue;
          }
        }
        break;
      } while (true);
      return backupServers.get(ibackup);
    }

  }

  public static ServerAddress createDefaultServer() {
    return new ServerAddress("eval.hivoice.cn",8085);
  }

  public static ServerAddress cnPrimaryServer;

  public static ServerAddress createCnServer() {
    return new ServerAddress("cn-eval.hivoice.cn", 18085);
  }

  /**
   * Appends to the list, so each call adds six more entries.
   */
  public static void initBackupServers() {
    backupServers.add(new ServerAddress("", 8085));
    backupServers.add(new ServerAddress("", 8085));
    backupServers.add(new ServerAddress("", 8085));
    backupServers.add(new ServerAddress("", 8085));
    backupServers.add(new ServerAddress("", 8085));
    backupServers.add(new ServerAddress("", 8085));
    primaryServer = createDefaultServer();
  }

  public static void initCnBackupServers() {
    cnBackupServers.add(new ServerAddress("", 18085));
    cnBackupServers.add(new ServerAddress("", 18085));
    cnBackupServers.add(new ServerAddress("", 18085));
    cnPrimaryServer = createCnServer();
  }

  /**
   * Declared above the static block on purpose: static initializers run in text order, and
   * initCnBackupServers would hit a null list if this came later.
   */
  public static ArrayList<ServerAddress> cnBackupServers = new ArrayList<ServerAddress>(3);

  static {
    initBackupServers();
    initCnBackupServers();
    random = new Random();
  }
}
