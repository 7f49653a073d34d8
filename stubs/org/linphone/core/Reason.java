// Stand-in for the Linphone SDK (org.linphone): called members only.
package org.linphone.core;

/** Why a call failed, from the SIP status the peer answered. */
public enum Reason {
    None, NoResponse, BadCredentials, Declined, NotFound, NotAnswered, Busy, Media, IOError, DoNotDisturb,
    Unauthorized, NotAcceptable, NoMatch, MovedPermanently, Gone, TemporarilyUnavailable, AddressIncomplete,
    NotImplemented, BadGateway, ServerTimeout, Unknown;

    static Reason fromStatus(int status) {
        switch (status) {
            case 401: case 407: return Unauthorized;
            case 403: return BadCredentials;
            case 404: return NotFound;
            case 406: case 488: return NotAcceptable;
            case 408: case 504: return ServerTimeout;
            case 410: return Gone;
            case 480: return TemporarilyUnavailable;
            case 484: return AddressIncomplete;
            case 486: case 600: return Busy;
            case 501: return NotImplemented;
            case 502: return BadGateway;
            case 603: return Declined;
            default: return status >= 300 ? Unknown : None;
        }
    }
}
