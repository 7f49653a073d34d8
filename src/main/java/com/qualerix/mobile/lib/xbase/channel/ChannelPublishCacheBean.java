package com.qualerix.mobile.lib.xbase.channel;

import com.qualerix.mobile.lib.entity.bean.channel.ChannelPublishBean;

import lombok.Builder;
import lombok.Getter;

/**
 * A message kept while the channel is not connected, published once it is.
 */
@Getter
@Builder
final class ChannelPublishCacheBean {
    private final ChannelPublishBean publishBean;
    private final IChannelPublishCallback callback;
}
