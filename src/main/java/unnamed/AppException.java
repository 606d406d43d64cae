/*
 * A RuntimeException whose message-only constructor may also report its message. When the message
 * is non-null, the Facebook SDK is initialized and a random draw passes, it asks FeatureManager
 * whether the ErrorReport feature is active, and if so saves the message through
 * ErrorReportHandler. The other constructors only pass their arguments to RuntimeException.
 */
package unnamed;

import java.util.Random;

import com.facebook.FacebookSdk;
import com.facebook.internal.FeatureManager;
import com.facebook.internal.instrument.errorreport.ErrorReportHandler;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Custom app exception.
 */
public class AppException extends RuntimeException
{

    public static final long serialVersionUID = 1L;
    public static final Companion Companion = new Companion((DefaultConstructorMarker)null);

    public AppException()
    {
    }

    /**
     * Returns just the message, without the class name; a null message gives "".
     */
    public String toString()
    {
        String message = this.getMessage();
        return message != null ? message : "";
    }

    public static final class Companion
    {
        public Companion()
        {
        }

        public Companion(DefaultConstructorMarker marker)
        {
            this();
        }
    }

    public AppException(String message)
    {
        super(message);
        Random random = (new Random());
        final String reportMessage;
        // nextInt(100) yields 0 to 99, so only 51 to 99 pass: 49 of 100 values, about 49% of
        // messages.
        if ((reportMessage = message) != null && FacebookSdk.isInitialized() && random.nextInt(100) > 50)
        {
            FeatureManager.checkFeature(FeatureManager.Feature.ErrorReport, (FeatureManager.Callback)(new FeatureManager.Callback()
            {
                public final void onCompleted(boolean isActive)
                {
                    if (isActive)
                    {
                        try
                        {
                            // Any exception from saving is swallowed, so the callback never
                            // throws.
                            ErrorReportHandler.save(reportMessage);
                        } catch (Exception e)
                        {
                        }

                    }
                }
            }));
        }

    }

    public AppException(String message, Throwable cause)
    {
        super(message, cause);
    }

    public AppException(Throwable cause)
    {
        super(cause);
    }
}
