package platform;

/**
 * Holds the distribution channel that statistics events report (BaseEventEntity.phoneChannel);
 * this build is the "yyb" channel that the update check also names.
 */
public final class AudioRecordManager {

    public String getPhoneChannel() {
        return "yyb";
    }

    public static final class Holder {
        public static final AudioRecordManager INSTANCE = new AudioRecordManager();
    }
}
