/*
 * Builds each Glide request manager as a new GlideRequests from the four arguments Glide passes
 * in.
 */
package unnamed;

import android.content.Context;

public final class EngineFactory implements RequestManagerRetriever.RequestManagerFactory {
   @Override
   public RequestManager build(Glide glide, Lifecycle lifecycle, RequestManagerTreeNode treeNode, Context context) {
      return new GlideRequests(glide, lifecycle, treeNode, context);
   }
}
