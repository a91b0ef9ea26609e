/*
 * Publishes text messages to an ActiveMQ queue. The constructor starts a thread that opens the
 * connection to the given host, a transacted session and a non-persistent producer for the named
 * queue. sendTextMessage sends one message and commits it while locked on this instance, so
 * callers share the single session one at a time. Until that thread has finished, session and
 * producer are null; a send then throws inside the try, and the exception is only printed.
 */
package com.syraro.common.listener;

import javax.jms.Connection;
import javax.jms.ConnectionFactory;
import javax.jms.DeliveryMode;
import javax.jms.Destination;
import javax.jms.MessageProducer;
import javax.jms.Session;
import javax.jms.TextMessage;

import org.apache.activemq.ActiveMQConnection;
import org.apache.activemq.ActiveMQConnectionFactory;

public class MQSender {

	private Connection connection = null;
	/**
	 * Volatile so that values assigned on the setup thread are visible to threads calling
	 * sendTextMessage.
	 */
	protected volatile Session session;
	protected volatile MessageProducer producer;

	public MQSender(final String user, final String password, final String host, final String queue) {
		Thread t = new Thread() {
			@Override
			public void run() {
				ConnectionFactory connectionFactory = new ActiveMQConnectionFactory(ActiveMQConnection.DEFAULT_USER,
						ActiveMQConnection.DEFAULT_PASSWORD, host);
				try {
					connection = connectionFactory.createConnection();
					connection.start();// 启动连接
					// The session is transacted, so a message reaches the queue only at the commit
					// in sendTextMessage.
					session = connection.createSession(Boolean.TRUE, Session.AUTO_ACKNOWLEDGE);
					Destination destination = session.createQueue(queue);
					producer = session.createProducer(destination);
					producer.setDeliveryMode(DeliveryMode.NON_PERSISTENT);
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		};
		t.start();
	}

	public void sendTextMessage(String message) {
		synchronized (this) {
			try {
				TextMessage textMmessage = session.createTextMessage(message);
				producer.send(textMmessage);
				session.commit();
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}
}
