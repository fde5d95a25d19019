(function () {
    if (window.WTSBridge) return;
    var handlers = {}, callbacks = {}, nextId = 0;

    function send(message) {
        var frame = document.createElement('iframe');
        frame.style.display = 'none';
        frame.src = 'wts://message/' + encodeURIComponent(JSON.stringify(message));
        document.documentElement.appendChild(frame);
        setTimeout(function () { frame.parentNode.removeChild(frame); }, 0);
    }

    window.WTSBridge = {
        registerHandler: function (name, handler) {
            handlers[name] = handler;
        },
        callHandler: function (name, data, callback) {
            var message = {handlerName: name, data: data};
            if (callback) {
                message.callbackId = 'page_' + (++nextId);
                callbacks[message.callbackId] = callback;
            }
            send(message);
        },
        _fromNative: function (json) {
            var message = JSON.parse(json);
            if (message.responseId) {
                var callback = callbacks[message.responseId];
                delete callbacks[message.responseId];
                if (callback) callback(message.responseData);
                return;
            }
            var handler = handlers[message.handlerName];
            if (!handler) return;
            handler(message.data, function (data) {
                if (message.callbackId) send({responseId: message.callbackId, responseData: data});
            });
        }
    };
    document.dispatchEvent(new Event('WTSBridgeReady'));
})();
