// Page side of the DSBridge stand-in (stubs/android/.../widget/dsbridge/DWebView.java, whose class
// comment gives the protocol): dsBridge.call sends to native, dsBridge.register takes native calls.
(function () {
  var handlers = {};
  var stubs = 0;

  window.dsBridge = {
    // Calls a native method; an asynchronous one answers through callback (value, complete).
    call: function (method, args, callback) {
      var arg = { data: args === undefined ? null : args };
      if (typeof callback === 'function') {
        var name = '_dscb' + stubs++;
        window[name] = function (value, complete) {
          if (complete) delete window[name];
          callback(value);
        };
        arg._dscbstub = name;
      }
      if (!window._dsbridge) return undefined;
      var ret = JSON.parse(window._dsbridge.call(method, JSON.stringify(arg)) || '{}');
      return ret.code === 0 ? ret.data : undefined;
    },
    // Handles native calls to name ('' is the default handler); a returned Promise is awaited.
    register: function (name, handler) {
      handlers[name] = handler;
    }
  };

  // Every native call is answered, with null when there is no handler or it failed.
  window._dsbridge_dispatch = function (info) {
    var answer = function (value) {
      if (window._dsbridge) {
        window._dsbridge.returnValue(info.callbackId, JSON.stringify(value === undefined ? null : value));
      }
    };
    var handler = handlers[info.method || ''];
    try {
      if (!handler) throw new Error('no handler ' + info.method);
      Promise.resolve(handler.apply(null, info.data || [])).then(answer, function (e) {
        console.error(e);
        answer(null);
      });
    } catch (e) {
      console.error(e);
      answer(null);
    }
  };

  // Native holds its calls until the page (with its handlers) has loaded.
  document.addEventListener('DOMContentLoaded', function () {
    window.dsBridge.call('_dsb.dsinit');
  });
})();
